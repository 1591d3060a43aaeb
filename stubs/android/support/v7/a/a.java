// Stand-in for the support library's action bar (obfuscated name as the app calls it), over the framework's.
package android.support.v7.a;

import android.app.ActionBar;
import android.content.Context;

public class a {
    private final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(boolean on) {
        bar.setDisplayHomeAsUpEnabled(on);
    }

    public void b(boolean on) {
        bar.setDisplayShowTitleEnabled(on);
    }

    public void c(boolean on) {
        bar.setHomeButtonEnabled(on);
    }

    public void b(int mode) {
        bar.setNavigationMode(mode);
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    public void a(int title) {
        bar.setTitle(title);
    }

    public Context b() {
        return bar.getThemedContext();
    }
}
