// Stand-in for AndEngine's FPS logger: logs the tick rate each second.
package org.andengine.entity.util;

import android.util.Log;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {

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
