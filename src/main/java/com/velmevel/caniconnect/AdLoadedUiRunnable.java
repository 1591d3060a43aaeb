/*
 * Runs on the UI thread after a banner loads and decides the banner's visibility from
 * MainActivity's adsEnabled flag and the banner's current visibility.
 */
package com.velmevel.caniconnect;

import android.view.View;

class AdLoadedUiRunnable implements Runnable {
    final AdLoadedListener adLoadedListener;

    AdLoadedUiRunnable(AdLoadedListener adLoadedListener) {
        this.adLoadedListener = adLoadedListener;
    }

    @Override
    public void run() {
        // The flag is cleared after one use, so later loads take the else branch, which re-applies
        // the visibility the banner already has.
        if (adLoadedListener.mainActivity.adsEnabled) {

            adLoadedListener.mainActivity.bannerAd.setVisibility(View.VISIBLE);
            adLoadedListener.mainActivity.adsEnabled = false;


        } else {

            if (adLoadedListener.mainActivity.bannerAd.getVisibility() == View.VISIBLE) {

                adLoadedListener.mainActivity.showAdOnUi();

            } else {

                adLoadedListener.mainActivity.hideAdOnUi();

            }

        }
    }
}
