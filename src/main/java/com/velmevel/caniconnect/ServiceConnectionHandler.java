/*
 * Receives bind callbacks for the connection-test service, storing the service object and a bound
 * flag in MainActivity.
 */
package com.velmevel.caniconnect;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class ServiceConnectionHandler implements ServiceConnection{
    final MainActivity mainActivity;

    ServiceConnectionHandler(MainActivity mainActivity){
        this.mainActivity = mainActivity;
    }

    @Override
    public void onServiceConnected(ComponentName arg0, IBinder arg1){

        //retrieve the service and mark it as bound
        ServiceBinder binder = (ServiceBinder)arg1;
        // The incoming binder is cast to ServiceBinder, so a binder of another type throws
        // ClassCastException here.
        mainActivity.testService = binder.getService();
        mainActivity.serviceBound = true;

    }

    /**
     * testService is left set on disconnect; only serviceBound is cleared, so callers should check
     * the flag.
     */
    @Override
    public void onServiceDisconnected(ComponentName arg0){

        //mark service as unbound
        mainActivity.serviceBound = false;

    }
}
