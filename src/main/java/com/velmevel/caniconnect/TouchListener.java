/*
 * On any touch, moves MainActivity's drawer to the front and returns false, so the touch is not
 * consumed and the view still handles it.
 */
package com.velmevel.caniconnect;

import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {

    final MainActivity mainActivity;

    TouchListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        mainActivity.moveDrawerToFront();
        return false;

    }
}
