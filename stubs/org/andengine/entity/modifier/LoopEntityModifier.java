// Stand-in for AndEngine's loop modifier: repeats a modifier forever.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class LoopEntityModifier extends EntityModifier {

    private final EntityModifier looped;

    public LoopEntityModifier(EntityModifier looped) {
        super(0f);
        this.looped = looped;
    }

    @Override
    public float update(Entity entity, float seconds) {
        // This gives the seconds left over; AndEngine's modifiers return the seconds they used
        // instead.
        float left = looped.update(entity, seconds);
        while (looped.isFinished()) {
            looped.c();
            if (left <= 0f) {
                break;
            }
            left = looped.update(entity, left);
        }
        return 0f;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void c() {
        looped.c();
    }
}
