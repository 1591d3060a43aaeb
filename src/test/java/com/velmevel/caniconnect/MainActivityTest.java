/*
 * Drives MainActivity under Robolectric and checks the drawer, the game and credits scenes, the
 * status text, the arrow button, menus, ads and analytics. Each test builds the activity through
 * launch(), relying on setUp having registered a ServiceTestConnection binder, then advances the
 * main looper's clock with engineTime so timed updates run. Tests write and read the xmlset
 * preferences, the default preferences and the service's connectionOk flag. Robolectric resets
 * preferences between tests, but a second launch within one test sees what the first stored.
 */
package com.velmevel.caniconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.velmevel.myinternetstatus.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private SharedPreferences prefs;
    /**
     * This is the single service instance whose binder the activity receives; tests flip its
     * connectionOk and read its alarmPending.
     */
    private ServiceTestConnection service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These are the preferences where the tests read connectionStatus (0 with turned_off, 1
        // with connected, 2 with offline) and the first-run flag.
        prefs = app.getSharedPreferences("xmlset", Context.MODE_PRIVATE);
        service = Robolectric.buildService(ServiceTestConnection.class).create().get();
        bindServiceTo(service);
    }

    /** The host's part that Robolectric leaves out: binding hands over the service's binder. */
    static void bindServiceTo(ServiceTestConnection service) {
        Application app = RuntimeEnvironment.getApplication();
        // It is static so AppStart can reuse it, and setUp calls it before any launch, so test
        // code later finds this same object in activity.testService.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ServiceTestConnection.class), service.onBind(null));
    }

    /** Launches the app as Android would: create, start, resume, visible, window focus. */
    static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() stops short of window focus, and the interstitial test shows the activity acts
        // on focus gains, so launch delivers one.
        controller.windowFocusChanged(true);
        // Runs everything posted during startup, such as the service connection, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Advances the main looper's clock by millis and runs every message that falls due, which is
     * what lets per-second and scrolling updates run in a test.
     */
    static void engineTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String statusText(MainActivity activity) {
        return activity.gameScene.statusText.getText();
    }

    /** Taps the render view where the arrow button stands, in camera coordinates. */
    private static void tapArrow(MainActivity activity) {
        org.andengine.entity.sprite.Sprite arrow = activity.gameScene.arrowButton;
        View view = activity.mRenderSurfaceView;
        // Scales camera values to view pixels: with a view 960 px wide, the factor is 960 / 480 =
        // 2, so a value of 100 becomes 200 px.
        float x = (arrow.q() + arrow.f() / 2) * view.getWidth() / 480f;
        float y = (arrow.r() + arrow.g() / 2) * view.getHeight() / 800f;
        long now = SystemClock.uptimeMillis();
        // Down and up go straight to the render view at the same point and time, which is read as
        // a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void chooseDrawerItem(MainActivity activity, int position) {
        ListView list = activity.navigationDrawer.drawerListView;
        // getChildAt counts rows that are on screen, so this relies on all four rows showing from
        // the top. The idle that follows lets posted scene or drawer changes run.
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLaysOutDrawerSceneAndServiceAndOpensHelpOnTheFirstRunOnly() {
        MainActivity activity = launch().get();
        ListView list = activity.navigationDrawer.drawerListView;
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(app.getString(R.string.title_section4), list.getAdapter().getItem(3));
        assertSame(activity.gameScene, activity.mEngine.getScene());
        assertSame(service, activity.testService);
        assertTrue(activity.serviceBound);
        assertSame(activity.mRenderSurfaceView, activity.container.getChildAt(0));
        // The first run starts HelpActivity and stores isFirstTimeEver as false.
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getBoolean("isFirstTimeEver", true));

        // The preferences carry over within the test, so the second launch sees the flag and
        // starts nothing.
        MainActivity again = launch().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void imagesFollowTheScreenSizeTier() {
        String[] screens = {"w320dp-h470dp", "w480dp-h800dp", "w720dp-h1280dp"};
        float[] backPanelWidths = {306, 510, 765};
        for (int tier = 0; tier < 3; tier++) {
            // The qualifiers apply to the next launch, so each pass builds a new activity for its
            // tier. For example, w480dp-h800dp expects a back panel 510 wide.
            RuntimeEnvironment.setQualifiers(screens[tier]);
            MainActivity activity = launch().get();
            assertEquals(backPanelWidths[tier], activity.backPanelRegion.width, 0f);
            assertNotNull(activity.ballRegion);
        }
    }

    @Test
    public void statusTextFollowsTheServiceEachSecond() {
        MainActivity activity = launch().get();
        // Moves past the first second so one update has run. With monitoring not started, the text
        // reads turned_off in pure red (red 1, green 0).
        engineTime(1100);
        assertEquals(app.getString(R.string.turned_off), statusText(activity));
        assertEquals(1f, activity.gameScene.statusText.getRed(), 0f);
        assertEquals(0f, activity.gameScene.statusText.getGreen(), 0f);

        // The fields are set directly, without a tap, to show that each tick reads serviceStarted
        // and connectionOk. It then stores 2 with offline at green 0.5, or 1 with connected at
        // green 1.
        activity.serviceStarted = true;
        service.connectionOk = false;
        engineTime(1000);
        assertEquals(app.getString(R.string.offline), statusText(activity));
        assertEquals(0.5f, activity.gameScene.statusText.getGreen(), 0f);
        assertEquals(2, prefs.getInt("connectionStatus", -1));

        service.connectionOk = true;
        engineTime(1000);
        assertEquals(app.getString(R.string.connected), statusText(activity));
        assertEquals(1f, activity.gameScene.statusText.getGreen(), 0f);
        assertEquals(1, prefs.getInt("connectionStatus", -1));

        activity.serviceStarted = false;
        engineTime(1000);
        assertEquals(app.getString(R.string.turned_off), statusText(activity));
        assertEquals(0, prefs.getInt("connectionStatus", -1));
    }

    @Test
    public void tappingTheArrowTurnsMonitoringOffAndOn() {
        MainActivity activity = launch().get();
        // After launch the status is 1, so the first tap turns monitoring off and stops the
        // service. The second tap goes from 0 to 2 (offline until a check succeeds), starts the
        // service and leaves an alarm pending.
        assertEquals(1, prefs.getInt("connectionStatus", -1));
        tapArrow(activity);
        assertEquals(0, prefs.getInt("connectionStatus", -1));
        assertEquals(app.getString(R.string.turned_off), statusText(activity));
        assertFalse(activity.serviceStarted);
        assertEquals(ServiceTestConnection.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // Clearing the list means the next getNextStartedService can only be the service the
        // second tap starts.
        shadowOf(app).clearStartedServices();
        tapArrow(activity);
        assertEquals(2, prefs.getInt("connectionStatus", -1));
        assertEquals(app.getString(R.string.offline), statusText(activity));
        assertTrue(activity.serviceStarted && service.alarmPending);
        assertEquals(ServiceTestConnection.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void resumingTheGameShowsTheServiceState() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        service.connectionOk = false;
        controller.pause();
        // After resume and focus, the activity asks the bound service, and connectionOk false
        // gives 2.
        controller.windowFocusChanged(false).resume().windowFocusChanged(true);
        assertEquals(2, prefs.getInt("connectionStatus", -1));

        // With no bound service, the next resume stores 0 instead.
        activity.testService = null;
        controller.pause().resume().windowFocusChanged(true);
        assertEquals(0, prefs.getInt("connectionStatus", -1));
    }

    @Test
    public void drawerItemsOpenSettingsHelpAndCreditsAndComeBack() {
        MainActivity activity = launch().get();
        // Drops the HelpActivity from this first run, so the next started activity is the one the
        // drawer chooses.
        shadowOf(activity).clearNextStartedActivities();
        chooseDrawerItem(activity, 1);
        assertEquals(SettingsActiv.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        chooseDrawerItem(activity, 2);
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.navigationDrawer.isDrawerOpen());

        chooseDrawerItem(activity, 3);
        // Positions run 0 game, 1 settings, 2 help and 3 credits, and choosing one closes the
        // drawer.
        assertTrue(activity.mEngine.getScene() instanceof CreditsScene);
        chooseDrawerItem(activity, 0);
        assertSame(activity.gameScene, activity.mEngine.getScene());
        // menuScene is checked only after 100 ms of looper time, since clearing it need not happen
        // at once.
        engineTime(100);
        assertNull(activity.menuScene);

        chooseDrawerItem(activity, 3);
        CreditsScene credits = activity.menuScene;
        // With credits showing, back returns to the game scene without finishing, then releases
        // the credits scene and its textItems. A second back, from the game, finishes the
        // activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertSame(activity.gameScene, activity.mEngine.getScene());
        engineTime(100);
        assertNull(activity.menuScene);
        assertNull(credits.textItems);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void creditsScrollUpAndWrapAround() {
        MainActivity activity = launch().get();
        chooseDrawerItem(activity, 3);
        org.andengine.entity.primitive.Rectangle container = activity.menuScene.scrollContainer;
        engineTime(1000);
        // The window of -90 to -70 after one second means about 80 units per second. At 16 s that
        // gives about -1280, below -1250. By 17.5 s the value has wrapped to somewhere above 0 and
        // at most scrollLimit.
        assertTrue(container.r() < -70f && container.r() > -90f);
        engineTime(15000);
        assertTrue(container.r() < -1250f);
        engineTime(1500);
        assertTrue(container.r() > 0f && container.r() <= activity.menuScene.scrollLimit);
    }

    @Test
    public void drawerOpensByItselfUntilLearnedAndMenusFollowItsState() {
        MainActivity activity = launch().get();
        NavigationDrawerFragment drawer = activity.navigationDrawer;
        // On a first launch navigation_drawer_learned is false, so the drawer opens by itself.
        // While it is open, the options menu leaves out action_settings.
        assertTrue(drawer.isDrawerOpen());
        RoboMenu open = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, open);
        assertNull(open.findItem(R.id.action_settings));

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        assertFalse(drawer.isDrawerOpen());
        RoboMenu closed = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, closed);
        assertNotNull(closed.findItem(R.id.action_settings));
        assertNotNull(closed.findItem(R.id.action_exit));
        // Closing with home does not set the learned flag; opening with home does, as the next
        // assertion shows.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("navigation_drawer_learned", false));

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        assertTrue(drawer.isDrawerOpen());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("navigation_drawer_learned", false));

        // The learned flag, kept in the default preferences, keeps the drawer closed on the next
        // launch.
        MainActivity again = launch().get();
        assertFalse(again.navigationDrawer.isDrawerOpen());
        shadowOf(again).clearNextStartedActivities();
        again.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        assertEquals(SettingsActiv.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        again.onOptionsItemSelected(new RoboMenuItem(R.id.action_exit));
        assertTrue(again.isFinishing());
    }

    @Test
    public void bannerShowsOnceLoadedAndInterstitialShowsOnceAfterSettings() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
        assertTrue(activity.interstitialAd.isLoaded());

        // A focus change without a settings visit must not show the interstitial, so it stays
        // loaded.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        assertTrue(activity.interstitialAd.isLoaded());

        SettingsActiv settings = Robolectric.setupActivity(SettingsActiv.class);
        // Leaving settings stores showInterstitial. The next focus gain shows the ad, which leaves
        // it unloaded and marks the activity paused.
        settings.onBackPressed();
        controller.windowFocusChanged(true);
        assertFalse(activity.interstitialAd.isLoaded());
        assertTrue(activity.paused);

        // After a reload, another focus gain leaves it loaded, because the first showing used up
        // the flag.
        activity.interstitialAd.loadAd(null);
        controller.windowFocusChanged(true);
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void analyticsRecordTheScreenAndEachReportedError() {
        // Binding fails, so testService stays null and the arrow's start path ends in the "Error
        // starting service" toast and a startService analytics entry.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, ServiceTestConnection.class));
        MainActivity activity = launch().get();
        assertNull(activity.testService);
        assertTrue(logged("My Internet Status Activity"));

        tapArrow(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error starting service"));
        assertTrue(logged("label=startService"));

        // With both trackers gone, sendAnalyticsEvent must not throw; it shows "Error in events"
        // instead.
        activity.analyticsTracker = null;
        activity.trackers.put(TrackerType.APP_TRACKER, null);
        activity.sendAnalyticsEvent("ERRORS", "Android", "onPause");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error in events", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Scans every log entry under the Analytics tag for the substring, and returns false when
     * there are none.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics"))
            if (item.msg.contains(text))
                return true;
        return false;
    }
}
