/*
 * Saves notification style 2 when styleRadio2 is clicked, storing it through
 * saveNotificationSetting under the style group's id.
 */
package com.velmevel.caniconnect;

import android.view.View;

import com.velmevel.myinternetstatus.R;

class StyleTwoClickListener implements View.OnClickListener {
    final SettingsActiv settings;

    StyleTwoClickListener(SettingsActiv settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.saveNotificationSetting(R.id.radioGroup1, 2, false);
    }
}
