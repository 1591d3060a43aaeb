// Stand-in for the support library's fragment: a framework fragment, so that the framework inflates
// <fragment> tags and calls its lifecycle methods.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
