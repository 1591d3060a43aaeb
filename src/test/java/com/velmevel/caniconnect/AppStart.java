/*
 * Launches MainActivity with a bound ServiceTestConnection through MainActivityTest's helpers,
 * lets three seconds of main-looper time pass, then prints the title, drawer entries, status text,
 * banner state and any started activity. It asserts nothing, so it fails only if a step throws.
 */
package com.velmevel.caniconnect;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn test -Dtest=AppStart): launches the app under Robolectric, its
 * host, and prints what the screen holds after three seconds of engine time.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Runs before launch so that the binding the activity makes receives this service's
        // binder.
        MainActivityTest.bindServiceTo(Robolectric.buildService(ServiceTestConnection.class).create().get());
        MainActivity activity = MainActivityTest.launch().get();
        MainActivityTest.engineTime(3000);

        System.out.println("Title:   " + activity.getActionBar().getTitle());
        ListAdapter drawer = activity.navigationDrawer.drawerListView.getAdapter();
        for (int i = 0; i < drawer.getCount(); i++)
            System.out.println("Drawer:  " + i + " " + drawer.getItem(i));
        System.out.println("Status:  " + activity.gameScene.statusText.getText());
        System.out.println("Banner:  " + (activity.bannerAd.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        // This is the first activity the launch started, such as help on a first run, or null when
        // none was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("Started: " + (started == null ? "none" : started.getComponent().getShortClassName()));
    }
}
