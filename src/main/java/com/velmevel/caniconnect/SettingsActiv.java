/*
 * Settings screen that mirrors notification preferences stored in the SharedPreferences file
 * xmlset. onCreate inflates the layout, finds each control, attaches the small listener classes
 * and then calls loadSettings, which reads each key and pushes it into the controls. Listeners
 * write back through saveNotificationSetting, which maps a view id to one key, so each change is
 * saved on its own rather than on exit. Leaving by back or by the home arrow also stores
 * showInterstitial as true.
 */
package com.velmevel.caniconnect;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velmevel.myinternetstatus.R;

public class SettingsActiv extends android.support.v7.app.ActionBarActivity {


    /**
     * Opened lazily by whichever save or load method runs first.
     */
    SharedPreferences prefs;
    /**
     * Every read and write in this class uses this one file, opened with mode 0 (private).
     */
    public final String prefsFileName = "xmlset";

    //checkbox controls
    boolean periodicEnabled = true;
    boolean ledEnabled = true;
    /**
     * Raw seek bar progress; the interval shown is this plus 5 seconds.
     */
    int intervalValue = 5;
    boolean vibrateEnabled = true;

    /**
     * 0, 1 or 2, matching styleRadio0 to styleRadio2; 2 is the default.
     */
    int notificationStyle = 2;
    CheckedTextView periodicCheckBox;
    CheckedTextView ledCheckBox;
    CheckedTextView vibrateCheckBox;
    SeekBar intervalSeekBar;
    RadioGroup styleGroup;
    TextView intervalLabel;
    RadioButton styleRadio0;
    RadioButton styleRadio1;
    RadioButton styleRadio2;

    private void saveInterstitialSetting(boolean settingStatus) {

        if (prefs == null) {
            prefs = SettingsActiv.this.getSharedPreferences(prefsFileName, 0);
        }

        if (prefs != null) {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putBoolean("showInterstitial", settingStatus);
            prefsEditor.commit();
        }
    }

    /**
     * Save user notification settings
     */
    public void saveNotificationSetting(int viewId, int progress, boolean checked) {
        // progress carries the int for the seek bar and the style group, and checked carries the
        // boolean for the check boxes; each case reads only the one it needs.
        if (prefs == null) {
            prefs = SettingsActiv.this.getSharedPreferences(prefsFileName, 0);
        }

        if (prefs != null) {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            // An id outside these five cases writes nothing but still commits an empty edit.
            switch (viewId) {
                case R.id.checkedTextViewPeriodicNotif:
                    prefsEditor.putBoolean("periodicNotification", checked);
                    break;
                case R.id.checkedTextViewLED:
                    prefsEditor.putBoolean("LEDNotification", checked);
                    break;
                case R.id.checkedTextViewVIbrate:
                    prefsEditor.putBoolean("vibrateNotification", checked);
                    break;
                case R.id.seekBarInterval:
                    prefsEditor.putInt("seekBarValue", progress);
                    break;
                case R.id.radioGroup1:

                    // The style group stores the number passed in as progress, e.g. 1 from
                    // StyleOneClickListener.
                    prefsEditor.putInt("notificationStyle", progress);
                    break;

            }
            prefsEditor.commit();
        }
    }

    /**
     * Load user notification settings
     */
    public void loadSettings() {
        // Must run after onCreate has found the views, because it writes into them directly.
        if (prefs == null) {
            prefs = SettingsActiv.this.getSharedPreferences(prefsFileName, 0);
        }

        if (prefs != null) {
            periodicEnabled = prefs.getBoolean("periodicNotification", true);
            periodicCheckBox.setChecked(periodicEnabled);

            ledEnabled = prefs.getBoolean("LEDNotification", true);

            vibrateEnabled = prefs.getBoolean("vibrateNotification", true);
            vibrateCheckBox.setChecked(vibrateEnabled);

            // Defaults to 0, shown as 5 sec, matching the label formula in
            // IntervalSeekBarListener.
            intervalValue = prefs.getInt("seekBarValue", 0);
            intervalSeekBar.setProgress(intervalValue);
            intervalLabel.setText(getResources().getString(R.string.time_interval) + " " + (intervalValue + 5) + " sec");


            notificationStyle = prefs.getInt("notificationStyle", 2);

            // A stored value other than 0, 1 or 2 matches no case and leaves the radio buttons as
            // the layout set them.
            switch (notificationStyle) {
                case 0:
                    styleRadio0.setChecked(true);
                    styleRadio1.setChecked(false);
                    styleRadio2.setChecked(false);
                    break;
                case 1:
                    styleRadio0.setChecked(false);
                    styleRadio1.setChecked(true);
                    styleRadio2.setChecked(false);
                    break;
                case 2:
                    styleRadio0.setChecked(false);
                    styleRadio1.setChecked(false);
                    styleRadio2.setChecked(true);
                    break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Saved before super.onBackPressed so the commit lands before the activity finishes.
        saveInterstitialSetting(true);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.scroll_view_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        periodicCheckBox = (CheckedTextView) findViewById(R.id.checkedTextViewPeriodicNotif);
        periodicCheckBox.setOnClickListener(new PeriodicNotifClickListener(this));
        vibrateCheckBox = (CheckedTextView) findViewById(R.id.checkedTextViewVIbrate);
        vibrateCheckBox.setOnClickListener(new VibrateClickListener(this));
        ledCheckBox = (CheckedTextView) findViewById(R.id.checkedTextViewLED);
        ledCheckBox.setChecked(false);
        styleGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        intervalSeekBar = (SeekBar) findViewById(R.id.seekBarInterval);
        intervalSeekBar.setOnSeekBarChangeListener(new IntervalSeekBarListener(this));
        intervalLabel = (TextView) findViewById(R.id.textViewPerformanceTitle);
        styleRadio0 = (RadioButton) findViewById(R.id.radio0);
        styleRadio0.setOnClickListener(new StyleZeroClickListener(this));

        styleRadio1 = (RadioButton) findViewById(R.id.radio1);
        styleRadio1.setOnClickListener(new StyleOneClickListener(this));

        styleRadio2 = (RadioButton) findViewById(R.id.radio2);
        styleRadio2.setOnClickListener(new StyleTwoClickListener(this));

        // Runs last so every field loadSettings touches is already assigned.
        loadSettings();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {

            // The home arrow enabled in onCreate goes through onBackPressed, so it also saves
            // showInterstitial.
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);

        }

        return handled;
    }
}
