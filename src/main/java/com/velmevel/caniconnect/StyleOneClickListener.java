/*
 * Saves notification style 1 when styleRadio1 is clicked, storing it through
 * saveNotificationSetting under the style group's id.
 */
package com.velmevel.caniconnect;

import android.view.View;

import com.velmevel.myinternetstatus.R;

class StyleOneClickListener implements View.OnClickListener {
    final SettingsActiv settings;

    StyleOneClickListener(SettingsActiv settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.saveNotificationSetting(R.id.radioGroup1, 1, false);
    }
}
