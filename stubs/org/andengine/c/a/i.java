// Stand-in for AndEngine's path modifier (obfuscated name as the app calls it): moves its entity along a path.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class i extends EntityModifier {

    private final m path;

    public i(float seconds, m path) {
        super(seconds);
        this.path = path;
    }

    @Override
    void apply(c_2 entity, float progress) {
        path.place(entity, progress);
    }
}
