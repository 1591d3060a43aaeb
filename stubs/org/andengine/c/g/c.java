// Stand-in for AndEngine's FPS logger (obfuscated name as the app calls it): logs the tick rate each second.
package org.andengine.c.g;

import android.util.Log;

import org.andengine.b.b.d;

public class c implements d {

    private float seconds;
    private int frames;

    @Override
    public void onUpdate(float seconds) {
        this.seconds += seconds;
        frames++;
        if (this.seconds >= 1f) {
            Log.d("AndEngine", "FPS: " + frames / this.seconds);
            this.seconds = 0f;
            frames = 0;
        }
    }
}
