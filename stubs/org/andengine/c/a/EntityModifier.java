// Stand-in for AndEngine's entity modifier (a name of this stand-in's own): a change to an entity over
// engine time. This base runs for a set time and applies its progress (0 to 1) through apply().
package org.andengine.c.a;

import org.andengine.c.c_2;

public abstract class EntityModifier {

    private final float duration;
    private float elapsed;

    EntityModifier(float duration) {
        this.duration = duration;
    }

    void apply(c_2 entity, float progress) {
    }

    // Moves on by the given seconds; returns the seconds left over once it has ended.
    public float update(c_2 entity, float seconds) {
        float used = Math.min(seconds, duration - elapsed);
        elapsed += used;
        apply(entity, elapsed / duration);
        return seconds - used;
    }

    public boolean isFinished() {
        return elapsed >= duration;
    }

    public void c() {
        elapsed = 0f;
    }
}
