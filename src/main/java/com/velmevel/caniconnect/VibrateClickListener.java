/*
 * Toggles the vibrate check box on each click and saves the new state under vibrateNotification,
 * passing -1 as the unused progress.
 */
package com.velmevel.caniconnect;

import android.view.View;

import com.velmevel.myinternetstatus.R;

class VibrateClickListener implements View.OnClickListener {
    final SettingsActiv settings;

    VibrateClickListener(SettingsActiv settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.vibrateCheckBox.setChecked(!settings.vibrateCheckBox.isChecked());
        settings.saveNotificationSetting(
                R.id.checkedTextViewVIbrate, -1, settings.vibrateCheckBox.isChecked());
    }
}
