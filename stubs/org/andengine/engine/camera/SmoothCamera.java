// Stand-in for AndEngine's camera: the scene area the view shows. Nothing is drawn, so chasing, the
// HUD and zoom have no effect.
package org.andengine.engine.camera;

import org.andengine.entity.Entity;

public class SmoothCamera {

    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public SmoothCamera(float x, float y, float width, float height, float maxVelocityX, float maxVelocityY, float maxZoomChange) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setChaseEntity(Entity chasedEntity) {
    }

    public void setHUD(org.andengine.engine.camera.hud.HUD hud) {
    }

    public void e(float zoom) {
    }
}
