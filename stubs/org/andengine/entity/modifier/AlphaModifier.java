// Stand-in for AndEngine's alpha (fade) modifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Interpolates linearly from from to to by progress, passing each value to the entity's e().
 */
public class AlphaModifier extends EntityModifier {

    private final float from;
    private final float to;

    public AlphaModifier(float seconds, float from, float to) {
        super(seconds);
        this.from = from;
        this.to = to;
    }

    @Override
    void apply(Entity entity, float progress) {
        entity.e(from + (to - from) * progress);
    }
}
