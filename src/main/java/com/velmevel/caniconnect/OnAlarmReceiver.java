/*
 * Handles each alarm set by ServiceTestConnection.scheduleAlarm: calls
 * WakeLockService.acquireWakeLock, then starts ServiceTestConnection for one more check.
 */
package com.velmevel.caniconnect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OnAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        WakeLockService.acquireWakeLock(context);
        
    	context.startService(new Intent(context, ServiceTestConnection.class));
    }
}
