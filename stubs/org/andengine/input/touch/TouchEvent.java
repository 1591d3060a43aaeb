// Stand-in for AndEngine's touch event, in camera coordinates.
package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * Built directly, not pooled as AndEngine's are.
 */
public class TouchEvent {

    public final float x;
    public final float y;
    private final int action;

    public TouchEvent(float x, float y, int action) {
        this.x = x;
        this.y = y;
        this.action = action;
    }

    public boolean g() {
        return action == MotionEvent.ACTION_DOWN;
    }
}
