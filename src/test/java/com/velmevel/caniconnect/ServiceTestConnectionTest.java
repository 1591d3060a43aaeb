/*
 * Exercises ServiceTestConnection's check cycle by calling onHandleIntent directly with the active
 * network switched on or off, then reads the counters, status, notifications and alarm it leaves.
 * Counters and connectionStatus live in the xmlset preferences, so they carry over from one new
 * service instance to the next within a test. Tests that want a clean run clear them and put
 * connectionStatus 2 back, since 0 stops checks from doing anything.
 */
package com.velmevel.caniconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.PowerManager;

import com.velmevel.myinternetstatus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class ServiceTestConnectionTest {

    private Application app;
    private SharedPreferences prefs;
    private ShadowNotificationManager notifications;
    private android.net.NetworkInfo network;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("xmlset", Context.MODE_PRIVATE);
        // No internet here: a check with the network up pings this machine.
        prefs.edit().putInt("connectionStatus", 2).putString("pingHostName", "localhost").commit();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Captured once so that checks can bring this same network back after setting it to null.
        network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /** Runs the given checks, each with the network up (true) or down (false). */
    private ServiceTestConnection checks(boolean... online) {
        // A new service is built per call; only the preferences link successive calls.
        ServiceTestConnection service = Robolectric.buildService(ServiceTestConnection.class).create().get();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (boolean up : online) {
            shadowOf(cm).setActiveNetworkInfo(up ? network : null);
            // The call is direct and synchronous, so each check finishes before the next flag is
            // applied.
            service.onHandleIntent(new Intent(app, ServiceTestConnection.class));
        }
        return service;
    }

    private static boolean[] times(int n, boolean online) {
        // For example, times(3, false) gives {false, false, false}.
        boolean[] runs = new boolean[n];
        java.util.Arrays.fill(runs, online);
        return runs;
    }

    private Notification lost() {
        // 2525 is the id the lost-connection notification is read from; the back-online one is
        // read from 5252.
        return notifications.getNotification(2525);
    }

    @Test
    public void fourthFailureSetsOfflineNotifiesAndSchedulesTheNextCheck() {
        // seekBarValue 10 is labelled 15 sec on the settings screen, hence the 15000 ms offset
        // checked below.
        prefs.edit().putInt("seekBarValue", 10).commit();
        ServiceTestConnection service = checks(false, false, false);
        assertNull(lost());
        // Reading the clock before and after the call bounds the alarm time without knowing the
        // exact clock.
        long before = System.currentTimeMillis();
        checks(false);
        long after = System.currentTimeMillis();

        assertEquals(2, prefs.getInt("connectionStatus", -1));
        assertEquals(4, prefs.getInt("connectionKOCount", -1));
        assertEquals(app.getString(R.string.notification_description_lost),
                shadowOf(lost()).getContentText().toString());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() >= before + 15000 && alarm.getTriggerAtMs() <= after + 15000);
        // service is the instance from the first three checks, and its connectionOk is already
        // false.
        assertFalse(service.connectionOk);
    }

    @Test
    public void lostNotificationRepeatsEveryFourthFailureUnlessPeriodicIsOff() {
        checks(times(8, false));
        // Eight failures notify at the fourth and the eighth. With periodicNotification false,
        // only the fourth notifies.
        assertEquals(2, prefs.getInt("lostNotificationNumber", -1));

        prefs.edit().clear().putInt("connectionStatus", 2).putBoolean("periodicNotification", false).commit();
        checks(times(8, false));
        assertEquals(1, prefs.getInt("lostNotificationNumber", -1));
    }

    @Test
    public void soundAndVibrationComeOnlyWithTheFirstLostNotificationByStyle() throws Exception {
        for (int sound : new int[] {2131099648, 2131099649})
            assertTrue(app.getResources().openRawResource(sound).read() >= 0);
        checks(times(4, false));
        Uri packaged = Uri.parse("android.resource://" + app.getPackageName() + "/2131099649");
        // With no style stored, the first lost notification plays the packaged sound and vibrates.
        // The second, after eight failures, has neither.
        assertEquals(packaged, lost().sound);
        assertNotNull(lost().vibrate);
        checks(times(4, false));
        assertNull(lost().sound);
        assertNull(lost().vibrate);

        prefs.edit().clear().putInt("connectionStatus", 2).putInt("notificationStyle", 1).commit();
        checks(times(4, false));
        // Style 1 uses the system's default notification sound.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), lost().sound);

        prefs.edit().clear().putInt("connectionStatus", 2).putInt("notificationStyle", 0)
                .putBoolean("vibrateNotification", false).commit();
        checks(times(4, false));
        assertNull(lost().sound);
        assertNull(lost().vibrate);
    }

    @Test
    public void thirdSuccessSetsConnectedAndBackNotifiesOnlyAfterTwoFailures() {
        ServiceTestConnection service = checks(false, false, false, false, true, true);
        // Two successes after four failures are not enough; the third sets connected, cancels the
        // lost notification, posts the back notification and resets lostNotificationNumber.
        assertEquals(2, prefs.getInt("connectionStatus", -1));
        checks(true);
        assertEquals(1, prefs.getInt("connectionStatus", -1));
        assertNull(lost());
        assertEquals(app.getString(R.string.notification_description_back),
                shadowOf(notifications.getNotification(5252)).getContentText().toString());
        assertEquals(0, prefs.getInt("lostNotificationNumber", -1));
        checks(true);
        // The back notification is still shown after the fourth success and is gone after the
        // fifth.
        assertNotNull(notifications.getNotification(5252));
        checks(true);
        assertNull(notifications.getNotification(5252));

        prefs.edit().clear().putInt("connectionStatus", 2).putString("pingHostName", "localhost").commit();
        // With only one failure before reconnecting, no back notification is posted.
        checks(false, true, true, true);
        assertEquals(1, prefs.getInt("connectionStatus", -1));
        assertNull(notifications.getNotification(5252));
        // service is the instance from the first checks call, whose last check succeeded.
        assertTrue(service.connectionOk);

        // A .invalid name never resolves, so the ping fails even with the network up: the success
        // count drops to 0 and the failure count starts at 1.
        prefs.edit().putString("pingHostName", "nohost.invalid").commit();
        assertFalse(checks(true).connectionOk);
        assertEquals(0, prefs.getInt("connectionOKCount", -1));
        assertEquals(1, prefs.getInt("connectionKOCount", -1));
    }

    @Test
    public void nothingRunsWhileMonitoringIsOff() {
        prefs.edit().putInt("connectionStatus", 0).commit();
        checks(times(4, false));
        // The default of 0 shows that the key was never written.
        assertEquals(0, prefs.getInt("connectionKOCount", 0));
        assertNull(lost());
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void alarmAndBootStartACheckThatReleasesItsWakeLocks() throws Exception {
        PowerManager.WakeLock staticLock = null;
        // The first broadcast is explicit to OnAlarmReceiver; the second is boot completed,
        // limited to this package.
        for (Intent broadcast : new Intent[] {new Intent(app, OnAlarmReceiver.class),
                new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName())}) {
            app.sendBroadcast(broadcast);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(ServiceTestConnection.class.getName(), started.getComponent().getClassName());
            // The lock taken on the first broadcast is expected to be held again on the second, so
            // both receivers reuse one lock object.
            if (staticLock == null) staticLock = ShadowPowerManager.getLatestWakeLock();
            assertTrue(staticLock.isHeld());

            // Status 0 makes the check return at once, so the test only watches the locks.
            prefs.edit().putInt("connectionStatus", 0).commit();
            Robolectric.buildService(ServiceTestConnection.class, started).create().startCommand(0, 1);
            PowerManager.WakeLock ownLock = ShadowPowerManager.getLatestWakeLock();
            // Waits up to 100 × 50 = 5000 ms for the service's own lock to be released.
            for (int i = 0; i < 100 && ownLock.isHeld(); i++) Thread.sleep(50);
            assertFalse(ownLock.isHeld());
            assertFalse(staticLock.isHeld());
            assertTrue(staticLock != ownLock);
        }
    }
}
