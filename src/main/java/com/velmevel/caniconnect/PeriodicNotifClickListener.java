/*
 * Toggles the periodic-notification check box on each click and saves its new state; -1 goes in as
 * progress because the periodic key stores only the boolean.
 */
package com.velmevel.caniconnect;

import android.view.View;

import com.velmevel.myinternetstatus.R;

class PeriodicNotifClickListener implements View.OnClickListener {
    final SettingsActiv settings;

    PeriodicNotifClickListener(SettingsActiv settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.periodicCheckBox.setChecked(!settings.periodicCheckBox.isChecked());
        settings.saveNotificationSetting(
                R.id.checkedTextViewPeriodicNotif, -1, settings.periodicCheckBox.isChecked());
    }
}
