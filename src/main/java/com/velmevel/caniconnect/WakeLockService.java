/*
 * Abstract IntentService base that keeps the CPU awake during its work using two partial wake
 * locks. A caller takes the static shared lock through acquireWakeLock before starting the
 * service; onStart then takes the instance lock, hands off to IntentService and releases one count
 * of the static lock. onHandleIntent releases the instance lock if it is held.
 */
package com.velmevel.caniconnect;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

//cpu runs till service is done
//use to keep cpu from going to sleep
public abstract class WakeLockService extends IntentService {

    /**
     * Created once on first use and shared by all instances; because it is reference counted, each
     * acquire needs its own release.
     */
    private static PowerManager.WakeLock sWakeLock = null;
    private PowerManager.WakeLock wakeLock = null;

    public WakeLockService(String servicename){
        super(servicename);
    }

    //keep cpu awake
    public static void acquireWakeLock(Context context){
        getStaticWakeLock(context).acquire();
    }

    //lazily creates the shared wake lock
    private synchronized static PowerManager.WakeLock getStaticWakeLock(Context context){

        // The method is synchronized so two first callers cannot both create a lock.
        if(sWakeLock == null){

            PowerManager powerManager = ((PowerManager)(context.getSystemService("power")));
            sWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.velmevel.ServiceTestConnection.Static");

            //set flag
            sWakeLock.setReferenceCounted(true);

        }

        return sWakeLock;

    }

    @Override
    public void onCreate(){
        super.onCreate();

        PowerManager powerManager = ((PowerManager) getSystemService("power"));
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.velmevel.ServiceTestConnection.Local");
        wakeLock.setReferenceCounted(true);

    }

    //release the wake lock after the service has finished
    @Override
    protected void onHandleIntent(Intent intent){

        if(wakeLock.isHeld()){

            wakeLock.release();

        }

    }

    @Override
    public void onStart(Intent intent, int startId){

        wakeLock.acquire();

        super.onStart(intent, startId);

        if(getStaticWakeLock(this).isHeld()){

            getStaticWakeLock(this).release();

        }

    }

    @Override
    public int onStartCommand(Intent intent, int startFlags, int startId){
        return super.onStartCommand(intent, startFlags, startId);
    }

}
