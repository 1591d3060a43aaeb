// Stand-in for AndEngine's sequence modifier (obfuscated name as the app calls it): one modifier, then the other.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class n extends EntityModifier {

    private final EntityModifier first;
    private final EntityModifier second;

    public n(EntityModifier first, EntityModifier second) {
        super(0f);
        this.first = first;
        this.second = second;
    }

    @Override
    public float update(c_2 entity, float seconds) {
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
