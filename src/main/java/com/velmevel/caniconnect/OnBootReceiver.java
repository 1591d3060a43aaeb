/*
 * Starts ServiceTestConnection when its broadcast arrives, calling WakeLockService.acquireWakeLock
 * first, the same two steps the alarm receiver takes.
 */
package com.velmevel.caniconnect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OnBootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
        WakeLockService.acquireWakeLock(context);
    	context.startService(new Intent(context, ServiceTestConnection.class));
	}
}
