/*
 * Calls MainActivity.moveDrawerToFront on each focus change, whether the view gained or lost
 * focus.
 */
package com.velmevel.caniconnect;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {
    final MainActivity mainActivity;

    FocusChangeListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mainActivity.moveDrawerToFront();
    }
}
