/*
 * Saves notification style 0 when styleRadio0 is clicked, storing it through
 * saveNotificationSetting under the style group's id.
 */
package com.velmevel.caniconnect;

import android.view.View;

import com.velmevel.myinternetstatus.R;

class StyleZeroClickListener implements View.OnClickListener {
    final SettingsActiv settings;

    StyleZeroClickListener(SettingsActiv settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.saveNotificationSetting(R.id.radioGroup1, 0, false);
    }
}
