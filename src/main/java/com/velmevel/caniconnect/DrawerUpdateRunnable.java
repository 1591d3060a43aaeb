package com.velmevel.caniconnect;

/**
 * Wraps a single drawerToggle.syncState() call so it can run as a Runnable.
 */
class DrawerUpdateRunnable implements Runnable{

	final NavigationDrawerFragment fragment;
	DrawerUpdateRunnable(NavigationDrawerFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void run() {
		fragment.drawerToggle.syncState();
	}
}
