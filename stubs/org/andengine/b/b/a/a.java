// Stand-in for AndEngine's physics handler (obfuscated name as the app calls it): moves its entity
// vertically at a set speed.
package org.andengine.b.b.a;

import org.andengine.b.b.d;
import org.andengine.c.c_2;

public class a implements d {

    private final c_2 entity;
    private float speedY;

    public a(c_2 entity) {
        this.entity = entity;
    }

    public void a(float speedY) {
        this.speedY = speedY;
    }

    public void o() {
        speedY = 0f;
    }

    @Override
    public void onUpdate(float seconds) {
        entity.a_(entity.q(), entity.r() + speedY * seconds);
    }
}
