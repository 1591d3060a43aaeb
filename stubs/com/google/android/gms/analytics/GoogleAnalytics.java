// Stand-in for Google Analytics' entry point; the analytics service is not rebuilt.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics(context.getApplicationContext());
    }

    /** A new tracker configured by the given XML resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker(context.getResources().getResourceEntryName(configResId));
    }
}
