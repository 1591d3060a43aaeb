// Stand-in for the support library's action-bar activity (obfuscated name as the app calls it).
package android.support.v7.a;

import android.support.v4.app.FragmentActivity;

public class g extends FragmentActivity {

    public a g() {
        return new a(getActionBar());
    }
}
