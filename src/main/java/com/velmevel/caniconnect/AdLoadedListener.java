/*
 * Relays the ad library's loaded callback to the main activity, posting an AdLoadedUiRunnable so
 * the banner's visibility changes happen on the UI thread.
 */
package com.velmevel.caniconnect;

import com.google.android.gms.ads.AdListener;

class AdLoadedListener extends AdListener {

    final MainActivity mainActivity;

    AdLoadedListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdLoaded() {

        super.onAdLoaded();

        mainActivity.runOnUiThread(new AdLoadedUiRunnable(this));

    }
}
