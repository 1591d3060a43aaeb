// Stand-in for Google Analytics' tracker: it logs the screen name and each hit it is sent.
package com.google.android.gms.a;

import android.util.Log;

import java.util.Map;

public final class l {

    static final String TAG = "Analytics";

    private final String config;
    private String screenName;

    l(String config) {
        this.config = config;
    }

    /** Sets the screen name sent with later hits. */
    public void a(String screenName) {
        this.screenName = screenName;
    }

    /** Sends one hit. */
    public void a(Map<String, String> hit) {
        Log.i(TAG, config + " screen=" + screenName + " " + hit);
    }
}
