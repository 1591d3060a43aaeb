/*
 * Runnable whose sole action is asking MainActivity to load an interstitial ad.
 */
package com.velmevel.caniconnect;

class RefreshStatusRunnable implements Runnable {

    final MainActivity mainActivity;

    RefreshStatusRunnable(MainActivity mainActivity) {

        this.mainActivity = mainActivity;

    }

    @Override
    public void run() {

        mainActivity.loadInterstitialAd();

    }
}
