// Stand-in for the support library's fragment manager (obfuscated name as the app calls it), over the framework's.
package android.support.v4.app;

import android.app.FragmentManager;

public class ab {
    final FragmentManager manager;

    public ab(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment a(int id) {
        android.app.Fragment f = manager.findFragmentById(id);
        return f instanceof Fragment ? (Fragment) f : null;
    }
}
