// Stand-in for AndEngine's timer callback.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {

    void onTimePassed(TimerHandler timer);
}
