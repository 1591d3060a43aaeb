// Stand-in for Google Analytics' entry point (obfuscated name as the app calls it); the analytics
// service is not rebuilt.
package com.google.android.gms.a;

import android.content.Context;

public final class c {

    private final Context context;

    private c(Context context) {
        this.context = context;
    }

    public static c a(Context context) {
        return new c(context.getApplicationContext());
    }

    /** A new tracker configured by the given XML resource. */
    public l a(int configResId) {
        return new l(context.getResources().getResourceEntryName(configResId));
    }
}
