/*
 * Shows MainActivity's interstitial only when the activity isn't paused and the ad exists and has
 * loaded, reporting any exception through a() and an ERRORS analytics event.
 */
package com.velmevel.caniconnect;

class DisplayInterstitialRunnable implements Runnable {
    final MainActivity mainActivity;

    DisplayInterstitialRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {

        try {

            if ((!mainActivity.paused) && (mainActivity.interstitialAd != null) && (mainActivity.interstitialAd.isLoaded())) {

                // paused is set before show(), so a second run queued meanwhile finds it true and
                // does nothing.
                mainActivity.paused = true;
                mainActivity.interstitialAd.show();

            }

        } catch (Exception e) {

            mainActivity.a("Error Displaying Interstitial");
            mainActivity.sendAnalyticsEvent("ERRORS", "Android", "displayInterstitial");

        }

    }
}
