// Stand-in for AndEngine's entity modifier: a change to an entity over engine time. This base runs
// for a set time and applies its progress (0 to 1) through apply().
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class EntityModifier {

    private final float duration;
    private float elapsed;

    EntityModifier(float duration) {
        this.duration = duration;
    }

    void apply(Entity entity, float progress) {
    }

    // Moves on by the given seconds; returns the seconds left over once it has ended.
    public float update(Entity entity, float seconds) {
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
