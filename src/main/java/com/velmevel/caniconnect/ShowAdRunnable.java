/*
 * Resumes the banner, makes it visible, raises it above its siblings and requests a fresh layout
 * and redraw of MainActivity's container; exceptions go to a() and an ERRORS analytics event.
 */
package com.velmevel.caniconnect;

import android.view.View;

class ShowAdRunnable implements Runnable {
    final MainActivity mainActivity;

    ShowAdRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {

        if (mainActivity.bannerAd != null) {

            //try to show ad
            try {

                //if ad is valid
                if (mainActivity.bannerAd != null) {

                    mainActivity.bannerAd.resume();

                }

                mainActivity.bannerAd.setVisibility(View.VISIBLE);
                mainActivity.bannerAd.refreshDrawableState();
                // bringToFront changes only drawing order, so the parent relayout and container
                // invalidate follow to make it take effect.
                mainActivity.bannerAd.bringToFront();
                mainActivity.bannerAd.getParent().requestLayout();
                mainActivity.container.invalidate();

            } catch (Exception e) {

                mainActivity.a("Error in show ad view");
                mainActivity.sendAnalyticsEvent("ERRORS", "Android", "showAdView");

            }

        }

    }
}
