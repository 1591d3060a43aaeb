/*
 * Checks SettingsActiv and HelpActivity under Robolectric. Settings read and write the xmlset
 * preferences one control at a time, and both screens store showInterstitial when left by back or
 * up. Help pages through three pages by swipe, and FontFitTextView on a help page shrinks its text
 * for a narrow width. Preferences start empty in each test.
 */
package com.velmevel.caniconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.velmevel.myinternetstatus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndHelpTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("xmlset", Context.MODE_PRIVATE);
    }

    @Test
    public void settingsShowTheStoredValuesAndEachControlSavesItsOwnKey() {
        prefs.edit().putBoolean("periodicNotification", false).putInt("seekBarValue", 10)
                .putInt("notificationStyle", 1).commit();
        SettingsActiv settings = Robolectric.setupActivity(SettingsActiv.class);
        assertFalse(settings.periodicCheckBox.isChecked());
        // vibrateNotification is not stored, and the box still shows as checked.
        assertTrue(settings.vibrateCheckBox.isChecked());
        // The label adds 5 to seekBarValue: 10 gives 15 sec, and progress 20 gives 25 sec below.
        assertEquals("Time interval 15 sec", settings.intervalLabel.getText().toString());
        assertTrue(settings.styleRadio1.isChecked());
        assertFalse(settings.styleRadio2.isChecked());

        settings.periodicCheckBox.performClick();
        settings.vibrateCheckBox.performClick();
        assertTrue(prefs.getBoolean("periodicNotification", false));
        assertFalse(prefs.getBoolean("vibrateNotification", true));

        // setProgress only moves the label. The value is saved when tracking stops, which
        // setProgress does not trigger, so the test calls the listener itself.
        settings.intervalSeekBar.setProgress(20);
        assertEquals("Time interval 25 sec", settings.intervalLabel.getText().toString());
        assertEquals(10, prefs.getInt("seekBarValue", -1));
        shadowOf(settings.intervalSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(settings.intervalSeekBar);
        assertEquals(20, prefs.getInt("seekBarValue", -1));

        // Each radio stores its own index, 0 to 2.
        int[] styles = {R.id.radio0, R.id.radio1, R.id.radio2};
        for (int style = 0; style < 3; style++) {
            settings.findViewById(styles[style]).performClick();
            assertEquals(style, prefs.getInt("notificationStyle", -1));
        }
        assertFalse(prefs.getBoolean("showInterstitial", false));
        settings.onBackPressed();
        assertTrue(prefs.getBoolean("showInterstitial", false));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aStoredStyleOutsideTheRangeLeavesTheRadiosAsLaidOut() {
        // Built before 7 is stored, this gives the layout's own radio state to compare against.
        SettingsActiv fresh = Robolectric.setupActivity(SettingsActiv.class);
        prefs.edit().putInt("notificationStyle", 7).commit();
        SettingsActiv settings = Robolectric.setupActivity(SettingsActiv.class);
        assertEquals(fresh.styleRadio0.isChecked(), settings.styleRadio0.isChecked());
        assertEquals(fresh.styleRadio1.isChecked(), settings.styleRadio1.isChecked());
        assertEquals(fresh.styleRadio2.isChecked(), settings.styleRadio2.isChecked());
        assertFalse(settings.styleRadio0.isChecked() && settings.styleRadio1.isChecked());
    }

    @Test
    public void theUpArrowLeavesSettingsAndHelpStoringTheInterstitialFlag() {
        SettingsActiv settings = Robolectric.setupActivity(SettingsActiv.class);
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(prefs.getBoolean("showInterstitial", false));
        assertTrue(settings.isFinishing());

        // Clearing first means the flag read after help was written by help alone.
        prefs.edit().clear().commit();
        HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
        help.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(prefs.getBoolean("showInterstitial", false));
        assertTrue(help.isFinishing());
    }

    /**
     * Presses at fromX, moves to the midpoint (175 for 300 to 50) and lifts at toX, all at y 100
     * and 50 ms apart. Idling then lets the pager settle. A leftward drag moves to the next page.
     */
    private static void swipe(android.view.View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void helpPagesThroughThreeTitledPagesBySwipe() {
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class).setup();
        HelpActivity help = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = help.findViewById(R.id.pager_title_strip);
        assertEquals(android.view.View.VISIBLE, title.getVisibility());
        assertEquals("1/3", title.getText().toString());
        // The title strip is laid out with a nonzero height, and the pager's second child starts
        // at or below its bottom.
        assertTrue(title.getHeight() > 0 && help.pager.getChildAt(1).getTop() >= title.getBottom());

        swipe(help.pager, 300, 50);
        assertEquals("2/3", title.getText().toString());
        TextView page2 = help.pager.findViewById(R.id.tvPage1Help1);
        assertTrue(page2 instanceof FontFitTextView);

        swipe(help.pager, 300, 50);
        assertEquals("3/3", title.getText().toString());
        // A further forward swipe on the last page stays at 3/3.
        swipe(help.pager, 300, 50);
        assertEquals("3/3", title.getText().toString());
        swipe(help.pager, 50, 300);
        assertEquals("2/3", title.getText().toString());

        help.onBackPressed();
        assertTrue(prefs.getBoolean("showInterstitial", false));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fontFitTextShrinksUntilItsLongestLineFits() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        swipe(help.pager, 300, 50);
        FontFitTextView page2 = help.pager.findViewById(R.id.tvPage1Help1);
        float original = page2.getTextSize();
        int width = 120;
        // An exact width of 120 px drives onMeasure and so fitText; the height is left
        // unspecified.
        page2.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        assertTrue(page2.getTextSize() < original);
        float available = width - page2.getPaddingLeft() - page2.getPaddingRight();
        for (String line : page2.getText().toString().split("\n"))
            assertTrue(page2.getPaint().measureText(line) <= available);
    }
}
