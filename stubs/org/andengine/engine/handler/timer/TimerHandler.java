// Stand-in for AndEngine's timer handler: calls back once its time has passed; o() starts it again.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {

    private final float seconds;
    private final ITimerCallback callback;
    private float elapsed;
    private boolean fired;

    public TimerHandler(float seconds, ITimerCallback callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float seconds) {
        if (fired) {
            return;
        }
        elapsed += seconds;
        if (elapsed >= this.seconds) {
            fired = true;
            callback.onTimePassed(this);
        }
    }

    public void o() {
        elapsed = 0f;
        fired = false;
    }
}
