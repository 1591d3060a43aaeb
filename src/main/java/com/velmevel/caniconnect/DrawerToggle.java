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
    public void a(View drawerView) {
        super.a(drawerView);
        // Nothing more happens while fragment.e() is false.
        if (!fragment.e()) {
            return;
        }

        // The learned flag is persisted only the first time, under "navigation_drawer_learned".
        // commit() writes synchronously.
        if (!fragment.userLearnedDrawer) {
            // mark user learned drawer
            fragment.userLearnedDrawer = true;
            SharedPreferences sp = PreferenceManager
                    .getDefaultSharedPreferences(fragment.c());
            sp.edit().putBoolean("navigation_drawer_learned", true).commit();
        }

        fragment.c().d();
    }

    @Override
    public void b(View drawerView) {
        super.b(drawerView);
        // Same guard as on open. No preference is written when the drawer closes.
        if (!fragment.e()) {
            return;
        }
        fragment.c().d();
    }
}
