// Stand-in for Google Analytics' tracker: it logs the screen name and each hit it is sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public final class Tracker {

    static final String TAG = "Analytics";

    private final String config;
    private String screenName;

    Tracker(String config) {
        this.config = config;
    }

    /** Sets the screen name sent with later hits. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Sends one hit. */
    public void send(Map<String, String> hit) {
        Log.i(TAG, config + " screen=" + screenName + " " + hit);
    }
}
