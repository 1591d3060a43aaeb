package com.velmevel.caniconnect;

import android.os.Binder;

//binder class that returns the bound test connection service
public class ServiceBinder extends Binder{

    final ServiceTestConnection service;

    public ServiceBinder(ServiceTestConnection service)
    {
        this.service = service;
    }

    /**
     * Clients cast the IBinder to this class, which only works when bound within the same process.
     */
    ServiceTestConnection getService()
    {
        return service;
    }

}
