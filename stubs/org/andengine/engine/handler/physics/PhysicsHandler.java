// Stand-in for AndEngine's physics handler: moves its entity vertically at a set speed.
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;

public class PhysicsHandler implements IUpdateHandler {

    private final Entity entity;
    private float speedY;

    public PhysicsHandler(Entity entity) {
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
