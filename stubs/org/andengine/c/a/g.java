// Stand-in for AndEngine's loop modifier (obfuscated name as the app calls it): repeats a modifier forever.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class g extends EntityModifier {

    private final EntityModifier looped;

    public g(EntityModifier looped) {
        super(0f);
        this.looped = looped;
    }

    @Override
    public float update(c_2 entity, float seconds) {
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
