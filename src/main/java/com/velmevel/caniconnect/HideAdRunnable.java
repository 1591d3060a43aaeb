/*
 * Pauses the banner and sets it to GONE, which removes it from layout rather than only hiding it;
 * exceptions are reported through a() and an ERRORS analytics event.
 */
package com.velmevel.caniconnect;

import android.view.View;

class HideAdRunnable implements Runnable {
    final MainActivity mainActivity;

    HideAdRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {

        // With no banner, nothing happens at all, not even a report.
        if (mainActivity.bannerAd != null) {

            try {

                //if ad is valid
                if (mainActivity.bannerAd != null) {

                    mainActivity.bannerAd.pause();

                }

                mainActivity.bannerAd.setVisibility(View.GONE);

            } catch (Exception e) {

                mainActivity.a("Error in hide ad view");
                mainActivity.sendAnalyticsEvent("ERRORS", "Android", "hideAdView");

            }

        }

    }
}
