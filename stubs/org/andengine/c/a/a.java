// Stand-in for AndEngine's alpha (fade) modifier (obfuscated name as the app calls it).
package org.andengine.c.a;

import org.andengine.c.c_2;

public class a extends EntityModifier {

    private final float from;
    private final float to;

    public a(float seconds, float from, float to) {
        super(seconds);
        this.from = from;
        this.to = to;
    }

    @Override
    void apply(c_2 entity, float progress) {
        entity.e(from + (to - from) * progress);
    }
}
