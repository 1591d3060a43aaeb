/*
 * Each timer callback turns the test service state into a status code and pushes it to the scene,
 * the activity and the colored status text. With serviceStarted set and testService present,
 * connectionOk gives code 1, and otherwise code 2. Without a running service, the scene shows its
 * turned-off state and the activity gets 0. Any exception inside is reported through activity.a
 * and an analytics event, and timer.o() then runs on both paths.
 */
package com.velmevel.caniconnect;

import com.velmevel.myinternetstatus.R;

class StatusTimerListener implements org.andengine.engine.handler.timer.ITimerCallback{
	final MainActivity activity;
	
	StatusTimerListener(MainActivity activity){
		this.activity=activity;
	}

	@Override
	public void onTimePassed(org.andengine.engine.handler.timer.TimerHandler timer) {
		try {
			if(activity.serviceStarted && activity.testService!=null){
				//status codes: 1 = connected, 2 = offline, 0 = turned off
				if(!activity.testService.connectionOk){
					// statusCode only ever becomes 1 or 2 here, so the switch below always matches
					// one of its two cases.
					activity.statusCode=2;
				}else{
					activity.statusCode=1;
				}
				
				switch (activity.statusCode) {

				case 1:
					// setStatus runs first, so the scene's animation state is updated before the
					// text and color change.
					activity.gameScene.setStatus(1);
					activity.setConnectionStatus(1);
					activity.gameScene.statusText.a(.25098039215686f, 1f, .25098039215686f);
					activity.gameScene.setStatusText(activity.getResources().getString(R.string.connected));
					break;
														
				case 2:
					activity.gameScene.setStatus(2);
					activity.setConnectionStatus(2);
					activity.gameScene.statusText.a(1f, .5f, 0f);
					activity.gameScene.setStatusText(activity.getResources().getString(R.string.offline));
					break;
				}
				
			}else{
				activity.gameScene.showTurnedOff();
				activity.setConnectionStatus(0);
				activity.gameScene.statusText.a(1f, 0f, 0f);
				activity.gameScene.setStatusText(activity.getResources().getString(R.string.turned_off));
				
			}
		} catch (final Exception e) {
			// Catching Exception covers failures from the scene, the activity and resource lookup
			// alike, so the callback does not throw back into the engine.
			activity.a("Error On Time Passed");
			activity.sendAnalyticsEvent("ERRORS", "Android", "OnTimePassed");
		}
		// Sits outside the try block, so it runs whether the update succeeded or failed.
		timer.o();
		
	}
	
	
	
}
