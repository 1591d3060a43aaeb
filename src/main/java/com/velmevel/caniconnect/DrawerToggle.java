/*
 * Extends the support-library drawer toggle so that opening or closing the navigation drawer also
 * refreshes the activity's options menu. The first open while the fragment is added sets
 * fragment.userLearnedDrawer and stores it under the "navigation_drawer_learned" preference. Both
 * callbacks run the base implementation first, then return early while the fragment is not
 * attached to its activity.
 */
package com.velmevel.caniconnect;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle{
	final NavigationDrawerFragment fragment;
	
	DrawerToggle(NavigationDrawerFragment fragment, Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes){
		super(activity, drawerLayout,drawerImageRes,openDrawerContentDescRes,closeDrawerContentDescRes);
		this.fragment=fragment;
	}
	
	@Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Nothing more happens while fragment.isAdded() is false.
        if (!fragment.isAdded()) {
            return;
        }

        // The flag is set in memory before the write, so later opens skip this block without
        // reading preferences.
        if (!fragment.userLearnedDrawer) {
            // mark user learned drawer
            fragment.userLearnedDrawer = true;
            SharedPreferences sp = PreferenceManager
                    .getDefaultSharedPreferences(fragment.getActivity());
            // commit() writes synchronously and returns only after the value is saved.
            sp.edit().putBoolean("navigation_drawer_learned", true).commit();
        }

        // invalidateOptionsMenu makes the framework build the options menu again, so it can
        // reflect whether the drawer is open or closed.
        fragment.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        if (!fragment.isAdded()) {
            return;
        }
        fragment.getActivity().invalidateOptionsMenu();
    }
}
