// Stand-in for AndEngine's sequence modifier: one modifier, then the other.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier extends EntityModifier {

    private final EntityModifier first;
    private final EntityModifier second;

    /**
     * Takes exactly two; AndEngine's constructor takes any number of modifiers.
     */
    public SequenceEntityModifier(EntityModifier first, EntityModifier second) {
        super(0f);
        this.first = first;
        this.second = second;
    }

    @Override
    public float update(Entity entity, float seconds) {
        float left = first.update(entity, seconds);
        return first.isFinished() ? second.update(entity, left) : 0f;
    }

    @Override
    public boolean isFinished() {
        return second.isFinished();
    }

    @Override
    public void c() {
        first.c();
        second.c();
    }
}
