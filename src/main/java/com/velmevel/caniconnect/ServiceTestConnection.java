/*
 * Checks internet reachability once per handled intent and drives a self-rescheduling loop.
 * onHandleIntent loads settings from the private "xmlset" preferences, asks ConnectivityManager
 * for an active network, pings pingHostName, and keeps consecutive success and failure counts, the
 * last failure-run length and a status code in those same preferences, so they carry from one run
 * to the next. From the counts it posts or cancels a lost notification (id 2525) and a back
 * notification (id 5252), then sets an alarm whose OnAlarmReceiver starts this service again. The
 * loop only advances while the stored status is 1 or 2.
 */
package com.velmevel.caniconnect;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.velmevel.myinternetstatus.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ServiceTestConnection extends WakeLockService {
	/**
	 * Fetched lazily by loadSettings and by each save and get helper, all of which share the one
	 * "xmlset" file.
	 */
	SharedPreferences		prefs;
	public boolean 			wasConnected = false;
	public boolean  		isConnected = false;
	public boolean  		connectionOk = true;
	public int  			pingIntervalMs = 3000;
	public boolean 			quietMode = false;
	public final String		prefsName = "xmlset";
	private final IBinder	binder = new ServiceBinder(this);
	public boolean  		alarmPending = false;
	/**
	 * Loaded from preferences; its inverse becomes quietMode, which limits how often the lost
	 * notification repeats.
	 */
	boolean 				periodicNotification = true;
	boolean					ledNotification = true;
	boolean					vibrateNotification = true;
	/**
	 * Sets the alarm delay in scheduleAlarm as seekBarValue + 5 seconds.
	 */
	int						seekBarValue = 5;
	/**
	 * Decides sound in onHandleIntent: 0 or less turns sound off, 1 picks the system notification
	 * sound, any other positive value the sound packaged with the app.
	 */
	int						notificationStyle = 2;
	boolean					soundEnabled = true;
	boolean					useDefaultSound = true;
	/**
	 * The host that each check pings.
	 */
	String					pingHostName = "www.google.com";

	public ServiceTestConnection() {
		super("ServiceTestConnection");
	}

	/**
	 * Each save helper writes one int key with commit(), which finishes the write before
	 * returning, so the matching get helper called right after sees the new value.
	 */
	private void saveConnectionOkCount(int connectionOk) {
		if (prefs == null) prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (prefs != null) {
			Editor editor = prefs.edit();
			editor.putInt("connectionOKCount", connectionOk);
			editor.commit();
		}
	}

	private void saveConnectionKoCount(int connectionKo) {
		if (prefs == null) prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (prefs != null) {
			Editor editor = prefs.edit();
			editor.putInt("connectionKOCount", connectionKo);
			editor.commit();
		}
	}

	private void saveConnectionStatus(int connectionSt) {
		if (prefs == null) prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (prefs != null) {
			Editor editor = prefs.edit();
			editor.putInt("connectionStatus", connectionSt);
			editor.commit();
		}
	}

	private void saveLostNotificationNumber(int lostNotification) {
		if (prefs == null) prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (prefs != null) {
			Editor editor = prefs.edit();
			editor.putInt("lostNotificationNumber", lostNotification);
			editor.commit();
		}
	}

	private void saveLastKoCount(int koCount) {
		if (prefs == null) prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (prefs != null) {
			Editor editor = prefs.edit();
			editor.putInt("lastKOCount", koCount);
			editor.commit();
		}
	}

	/**
	 * Each get helper returns 0 for a key never written, so on first use the counts, status and
	 * lost-notification number all start at 0.
	 */
	private int getConnectionOkCount() {
		int result = 0;
		if (prefs == null) prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (prefs != null) {
			result = prefs.getInt("connectionOKCount", result);
		}
		return result;
	}

	private int getConnectionKoCount() {
		int result = 0;
		if (prefs == null) prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (prefs != null) {
			result = prefs.getInt("connectionKOCount", result);
		}
		return result;
	}

	private int getConnectionStatus() {
		int result = 0;
		if (prefs == null) prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (prefs != null) {
			result = prefs.getInt("connectionStatus", result);
		}
		return result;
	}

	private int getLostNotificationNumber() {
		int result = 0;
		if (prefs == null) prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (prefs != null) {
			result = prefs.getInt("lostNotificationNumber", result);
		}
		return result;
	}

	private int getLastKoCount() {
		int result = 0;
		if (prefs == null) prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (prefs != null) {
			result = prefs.getInt("lastKOCount", result);
		}
		return result;
	}

	/**
	 * Sets isConnected from the active network's connected-or-connecting state; with no active
	 * network it also clears connectionOk, and any exception leaves both fields as they were.
	 */
	public void checkNetworkConnection() {
		try {
			ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			if (networkInfo != null) {
				isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
			} else {
				isConnected = false;
				connectionOk = false;
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Sets a one-shot RTC_WAKEUP alarm. With seekBarValue 5 the delay is 1000 * (5 + 5) = 10000
	 * ms; with the loadSettings default of 0 it is 5000 ms. Because the PendingIntent for a given
	 * ID matches each time, a new call replaces the alarm still pending rather than adding
	 * another.
	 */
	public void scheduleAlarm(Context context, int ID) {
		// Construct an intent that will execute the AlarmReceiver
		try {
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// Sets an alarm - note this alarm will be lost if the phone is turned off and on again
			alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (1000 * (seekBarValue + 5)), createAlarmIntent(context, ID));
		} catch (Exception e) {

		}
	}

	/**
	 * Returns false without pinging when not connected, and false when the ping can't be run or
	 * read or prints nothing (as when the host name can't be resolved). Otherwise it pings
	 * pingHostName with 2 packets and a 2 s wait each. The output lines are joined without
	 * separators before the markers are searched.
	 */
	public boolean pingHost(boolean connected) {
		boolean result = false;
		if (connected) {
			try {
				String text = "";
				try {
					Process proc1 = Runtime.getRuntime().exec("ping -c 2 -W 2 " + pingHostName);
					BufferedReader reader = new BufferedReader(new InputStreamReader(proc1.getInputStream()));
					String line = "";
					while ((line = reader.readLine()) != null) {
						text += line;
					}
					reader.close();
					proc1.destroy();
				} catch (Exception e) {
					try {
						Log.e("EEE", "Error pinging 1");
					} catch (Exception ee) {
						ee.printStackTrace();
						Log.e("EEE", "Error pinging 3");
						return result;
					}
					return result;
				}
				if (text.isEmpty()) return result;
				// Any of these markers in the ping output means the host was not reached
				if (text.contains("Unreachable") || text.contains("nreachable") || text.contains("imeout") || text.contains("0 received") || text.contains("imeOut")) {
				} else {
					// For example "2 packets transmitted, 2 received" contains none of the markers
					// and yields true, while "2 packets transmitted, 0 received" matches "0
					// received" and yields false.
					result = true;
				}
			} catch (Exception ee) {
				Log.e("EEE", "Error pinging 2");
			}
		}
		return result;
	}

	/**
	 * Request code ID plus FLAG_UPDATE_CURRENT gives one reusable broadcast PendingIntent per ID
	 * aimed at OnAlarmReceiver.
	 */
	PendingIntent createAlarmIntent(Context context, int ID) {
		return PendingIntent.getBroadcast(context, ID, new Intent(context, OnAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * The counter is raised before the builder is chosen, so the first call after
	 * cancelLostNotification reads 1; only then are the sound and vibration pattern attached, and
	 * later calls re-post id 2525 without them. The pattern waits 0 ms, then gives three 250 ms
	 * buzzes separated by 250 ms pauses.
	 */
	public void showLostNotification() {
		try {
    		long[]	pattern	=	new long[7];
    		pattern[0]	=	0;
    		pattern[1]	=	250;
    		pattern[2]	=	250;
    		pattern[3]	=	250;
    		pattern[4]	=	250;
    		pattern[5]	=	250;
    		pattern[6]	=	250;
			Uri soundUri = null;
			saveLostNotificationNumber(getLostNotificationNumber() + 1);
			// useDefaultSound false selects the system default notification sound; true selects a
			// resource URI inside this package by its numeric id.
			if (soundEnabled) {
				if (getLostNotificationNumber() == 1) {
					if (!useDefaultSound) {
						soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
					} else {
						soundUri = Uri.parse("android.resource://" + getPackageName() + "/2131099649");
					}
				}
			}
			Intent secondIntent = new Intent(this,MainActivity.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(this,0,secondIntent,0);
			NotificationCompat.Builder builder;
			// The four branches differ only in whether soundUri and pattern are passed to the
			// builder; with sound off soundUri is never added, and with vibration off pattern is
			// never added.
			if (!vibrateNotification) {
				if (soundEnabled) {
					if (getLostNotificationNumber() == 1) {
						builder = new NotificationCompat.Builder(this)
						.a(R.drawable.ic_red)
						.a(getResources().getString(R.string.notification_title))
						.b(getResources().getString(R.string.notification_description_lost))
						.a(pendingIntent)
						.a(soundUri);
					} else {
		        		builder = new NotificationCompat.Builder(this)
	        			    .a(R.drawable.ic_red)
	        			    .a(getResources().getString(R.string.notification_title))
	        			    .b(getResources().getString(R.string.notification_description_lost))
	        			    .a(pendingIntent);
					}
				} else {
					if (getLostNotificationNumber() == 1) {
		        		builder = new NotificationCompat.Builder(this)
		        			    .a(R.drawable.ic_red)
		        			    .a(getResources().getString(R.string.notification_title))
		        			    .b(getResources().getString(R.string.notification_description_lost))
	        			    .a(pendingIntent);
					} else {
		        		builder = new NotificationCompat.Builder(this)
		        			    .a(R.drawable.ic_red)
		        			    .a(getResources().getString(R.string.notification_title))
		        			    .b(getResources().getString(R.string.notification_description_lost))
	        			    .a(pendingIntent);
					}
				}
			} else {
				if (soundEnabled) {
					if (getLostNotificationNumber() == 1) {
						builder = new NotificationCompat.Builder(this)
						.a(R.drawable.ic_red)
						.a(getResources().getString(R.string.notification_title))
						.b(getResources().getString(R.string.notification_description_lost))
						.a(pendingIntent)
						.a(soundUri)
						.a(pattern);
					} else {
		        		builder = new NotificationCompat.Builder(this)
	        			    .a(R.drawable.ic_red)
	        			    .a(getResources().getString(R.string.notification_title))
	        			    .b(getResources().getString(R.string.notification_description_lost))
	        			    .a(pendingIntent);
					}
				} else {
					if (getLostNotificationNumber() == 1) {
						builder = new NotificationCompat.Builder(this)
						.a(R.drawable.ic_red)
						.a(getResources().getString(R.string.notification_title))
						.b(getResources().getString(R.string.notification_description_lost))
		        	    .a(pendingIntent)
						.a(pattern);
					} else {
		        		builder = new NotificationCompat.Builder(this)
		        			    .a(R.drawable.ic_red)
		        			    .a(getResources().getString(R.string.notification_title))
		        			    .b(getResources().getString(R.string.notification_description_lost))
		        	    	    .a(pendingIntent);
					}
				}
			}
    	    // Posting under the fixed id 2525 replaces any lost notification already showing
    	    // instead of adding a second one.
    	    NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(this);
    	    mNotifyMgr.notify(2525, builder.build());
		} catch (Exception e) {
			Log.e("EEE", "Error creating notification");
		}
	}

	/**
	 * Resetting the counter to 0 makes the next showLostNotification call play its sound and
	 * pattern again.
	 */
	public void cancelLostNotification() {
		try {
		    NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(this);
    	    mNotifyMgr.cancel(2525);
    	    saveLostNotificationNumber(0);
		} catch (Exception e) {
			Log.e("EEE", "Error removing notification");
		}
	}

	/**
	 * Unlike the lost notification, this one attaches the sound and pattern on every call when
	 * they are enabled, using the ic_launcher icon and id 5252.
	 */
	public void showBackNotification() {
		try {
    		long[]	pattern	=	new long[7];
    		pattern[0]	=	0;
    		pattern[1]	=	250;
    		pattern[2]	=	250;
    		pattern[3]	=	250;
    		pattern[4]	=	250;
    		pattern[5]	=	250;
    		pattern[6]	=	250;
			Uri soundUri = null;
			if (soundEnabled) {
				if (!useDefaultSound) {
					soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				} else {
					soundUri = Uri.parse("android.resource://" + getPackageName() + "/2131099648");
				}
			}
			Intent secondIntent = new Intent(this,MainActivity.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(this,0,secondIntent,0);
			NotificationCompat.Builder builder;
			if (!vibrateNotification) {
				if (soundEnabled) {
					builder = new NotificationCompat.Builder(this)
	        			    .a(R.drawable.ic_launcher)
	        			    .a(getResources().getString(R.string.notification_title))
	        			    .b(getResources().getString(R.string.notification_description_back))
	        				.a(pendingIntent)
	        			    .a(soundUri);
				} else {
	        		builder = new NotificationCompat.Builder(this)
        			    .a(R.drawable.ic_launcher)
        			    .a(getResources().getString(R.string.notification_title))
        			    .b(getResources().getString(R.string.notification_description_back))
        				.a(pendingIntent);
				}
			} else {
				if (soundEnabled) {
					builder = new NotificationCompat.Builder(this)
	        			    .a(R.drawable.ic_launcher)
	        			    .a(getResources().getString(R.string.notification_title))
	        			    .b(getResources().getString(R.string.notification_description_back))
	        				.a(pendingIntent)
	        			    .a(soundUri)
	        			    .a(pattern);
				} else {
					builder = new NotificationCompat.Builder(this)
	        			    .a(R.drawable.ic_launcher)
	        			    .a(getResources().getString(R.string.notification_title))
	        			    .b(getResources().getString(R.string.notification_description_back))
	        				.a(pendingIntent)
	        			    .a(pattern);
				}
			}
    	    NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(this);
    	    mNotifyMgr.notify(5252, builder.build());
		} catch (Exception e) {
			Log.e("EEE", "Error creating notification");
		}
	}

	public void cancelBackNotification() {
		try {
		    NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(this);
    	    mNotifyMgr.cancel(5252);
		} catch (Exception e) {
			Log.e("EEE", "Error removing notification");
		}
	}

	/**
	 * Absent keys fall back to defaults; seekBarValue falls back to 0 here, not the field's 5.
	 * Must run before the vibrator check and the sound derivation in onHandleIntent, which build
	 * on the values it loads.
	 */
	public void loadSettings() {
		if (prefs == null) prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (prefs != null) {
			periodicNotification = prefs.getBoolean("periodicNotification", true);
			ledNotification = prefs.getBoolean("LEDNotification", true);
			vibrateNotification = prefs.getBoolean("vibrateNotification", true);
			seekBarValue = prefs.getInt("seekBarValue", 0);
			notificationStyle = prefs.getInt("notificationStyle", 2);
			pingHostName = prefs.getString("pingHostName", "www.google.com");
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	@SuppressLint("NewApi")
	protected void onHandleIntent(Intent intent) {
		try {
			loadSettings();
			try {
				// Vibrator.hasVibrator exists from API 11, so older devices keep the stored
				// vibrate setting; a failure here turns vibration off.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
			    	if (!vibrator.hasVibrator()) {
			    		vibrateNotification = false;
			    	}
				}
			} catch (Exception ee) {
				vibrateNotification = false;
			}
			if (notificationStyle > 0) {
				soundEnabled = true;
			} else {
				soundEnabled = false;
			}
			// With sound off useDefaultSound keeps its previous value, but soundUri then stays
			// null and is never attached.
			if (soundEnabled) {
				if (notificationStyle == 1) {
					useDefaultSound = false;
				} else {
					useDefaultSound = true;
				}
			}
			quietMode = !periodicNotification;
			checkNetworkConnection();
			// The ping result overwrites connectionOk; no active network still ends as false
			// because pingHost returns false without pinging when isConnected is false.
			connectionOk = pingHost(isConnected);
			// With the stored default status 0 nothing is counted, no notification changes and no
			// new alarm is set, so this run ends without rescheduling.
			if (getConnectionStatus() == 2 || getConnectionStatus() == 1) {
				// Count consecutive successful and failed checks
				if (connectionOk) {
					saveConnectionOkCount(getConnectionOkCount() + 1);
					saveConnectionKoCount(0);
				} else {
					saveConnectionKoCount(getConnectionKoCount() + 1);
					saveConnectionOkCount(0);
					// Each failure copies the new run length into lastKOCount and successes never
					// reset it, so after a recovery it still holds how long the previous failure
					// run was.
					saveLastKoCount(getConnectionKoCount());
				}
				// Every failure resets the OK count and every success the KO count, so at most one
				// of the two is nonzero. Example: on the 4th straight failure the status becomes 2
				// and the lost notification is shown; outside quiet mode it is shown again at the
				// 8th, 12th and so on, in quiet mode only at the 4th.
				if (getConnectionKoCount() >= 4) {
					connectionOk = false;
					if (!quietMode) {
						if (getConnectionKoCount() % 4 == 0) {
							showLostNotification();
							cancelBackNotification();
						}
					} else {
						if (getConnectionKoCount() == 4) {
							showLostNotification();
							cancelBackNotification();
						}
					}
					saveConnectionStatus(2);
				} else if (getConnectionOkCount() > 2) {
					connectionOk = true;
					saveConnectionStatus(1);
					// Example: 5 failures then 3 successes leave lastKOCount at 5, so the back
					// notification appears at the 3rd success; after a single failure it would
					// not.
					if (getConnectionOkCount() == 3 && getLastKoCount() >= 2)
						showBackNotification();
					// The lost notification is cancelled at the 3rd, 6th and 9th straight
					// successes, each time also resetting its counter.
					if (getConnectionOkCount() == 3 || getConnectionOkCount() == 6 || getConnectionOkCount() == 9)
						cancelLostNotification();
					// The back notification shown at the 3rd success is removed at the 5th.
					if (getConnectionOkCount() == 5)
						cancelBackNotification();
				}
				scheduleAlarm(this, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("EEE",
					"Error in service. Error in service. Error in service. Error in service. Error in service.");
		}
		// The super call runs after all checking, including when an exception above was caught and
		// logged.
		super.onHandleIntent(intent);
	}
}
