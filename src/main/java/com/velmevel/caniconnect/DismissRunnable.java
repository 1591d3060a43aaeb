/*
 * Releases the activity's menuScene and clears the field when run, and does nothing if menuScene
 * is already null.
 */
package com.velmevel.caniconnect;

class DismissRunnable implements Runnable{
	
	final MainActivity activity;
	
	DismissRunnable(MainActivity activity){
		this.activity=activity;
	}

	@Override
	public void run() {
		// The null check makes a second run harmless, because the first run has already set the
		// field to null.
		if(activity.menuScene!=null){
			activity.menuScene.releaseResources();
			activity.menuScene=null;
		}
		
	}

}
