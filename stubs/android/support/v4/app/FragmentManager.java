// Stand-in for the support library's fragment manager, over the framework's.
package android.support.v4.app;

public class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findFragmentById(int id) {
        android.app.Fragment f = manager.findFragmentById(id);
        return f instanceof Fragment ? (Fragment) f : null;
    }
}
