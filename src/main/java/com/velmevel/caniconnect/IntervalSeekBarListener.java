/*
 * Keeps the interval label in step with the seek bar while it moves and saves the value once the
 * drag ends.
 */
package com.velmevel.caniconnect;

import android.widget.SeekBar;

import com.velmevel.myinternetstatus.R;

class IntervalSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsActiv settings;

    IntervalSeekBarListener(SettingsActiv settings) {
        this.settings = settings;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The label adds 5 to raw progress, so 0 reads 5 sec and 10 reads 15 sec; loadSettings
        // uses the same offset.
        settings.intervalLabel.setText(
                settings.getResources().getString(R.string.time_interval) + " " + (progress +5) + " sec");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The stored value is the raw progress, without the offset.
        settings.saveNotificationSetting(R.id.seekBarInterval, seekBar.getProgress(), false);

    }
}
