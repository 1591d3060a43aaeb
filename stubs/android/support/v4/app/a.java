// Stand-in for the support library's drawer listener/toggle base (obfuscated name as the app calls it).
package android.support.v4.app;

import android.content.res.Configuration;
import android.view.MenuItem;
import android.view.View;

public abstract class a {

    public void a(View drawerView) {
    }

    public void b(View drawerView) {
    }

    public abstract void a();

    public abstract void a(Configuration newConfig);

    public abstract boolean a(MenuItem item);
}
