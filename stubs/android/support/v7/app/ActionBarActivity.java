// Stand-in for the support library's action-bar activity.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
