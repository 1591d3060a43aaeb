// Stand-in for AndEngine's touch event (obfuscated name as the app calls it), in camera coordinates.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {

    public final float x;
    public final float y;
    private final int action;

    public a_2(float x, float y, int action) {
        this.x = x;
        this.y = y;
        this.action = action;
    }

    public boolean g() {
        return action == MotionEvent.ACTION_DOWN;
    }
}
