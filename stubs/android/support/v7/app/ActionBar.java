// Stand-in for the support library's action bar, over the framework's.
package android.support.v7.app;

import android.content.Context;

public class ActionBar {
    private final android.app.ActionBar bar;

    /**
     * Any bar is wrapped, even null; the support activity returns null when there is no bar.
     */
    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean on) {
        bar.setDisplayHomeAsUpEnabled(on);
    }

    public void setDisplayShowTitleEnabled(boolean on) {
        bar.setDisplayShowTitleEnabled(on);
    }

    public void setHomeButtonEnabled(boolean on) {
        bar.setHomeButtonEnabled(on);
    }

    public void setNavigationMode(int mode) {
        bar.setNavigationMode(mode);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setTitle(int title) {
        bar.setTitle(title);
    }

    public Context getThemedContext() {
        return bar.getThemedContext();
    }
}
