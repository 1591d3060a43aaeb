// Stand-in for the support library's drawer toggle: the home button opens and closes the drawer.
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout layout;
    private final int drawerIcon;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout layout, int drawerIcon, int openDesc, int closeDesc) {
        this.activity = activity;
        this.layout = layout;
        this.drawerIcon = drawerIcon;
    }

    /**
     * Does nothing here, unlike the support library's toggle, which updates the home indicator and
     * its description when the drawer opens.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    public void syncState() {
        activity.getActionBar().setHomeAsUpIndicator(drawerIcon);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null || item.getItemId() != android.R.id.home) return false;
        View drawer = layout.findDrawer();
        if (layout.isDrawerOpen(drawer)) layout.closeDrawer(drawer);
        else layout.openDrawer(drawer);
        return true;
    }
}
