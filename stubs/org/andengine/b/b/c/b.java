// Stand-in for AndEngine's timer handler (obfuscated name as the app calls it): calls back once its time
// has passed; o() starts it again.
package org.andengine.b.b.c;

import org.andengine.b.b.d;

public class b implements d {

    private final float seconds;
    private final a callback;
    private float elapsed;
    private boolean fired;

    public b(float seconds, a callback) {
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
            callback.a(this);
        }
    }

    public void o() {
        elapsed = 0f;
        fired = false;
    }
}
