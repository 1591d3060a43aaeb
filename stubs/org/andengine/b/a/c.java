// Stand-in for AndEngine's camera (obfuscated name as the app calls it): the scene area the view shows.
// Nothing is drawn, so chasing, the HUD and zoom have no effect.
package org.andengine.b.a;

import org.andengine.c.c_2;

public class c {

    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public c(float x, float y, float width, float height, float maxVelocityX, float maxVelocityY, float maxZoomChange) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void a(c_2 chasedEntity) {
    }

    public void a(org.andengine.b.a.a.a hud) {
    }

    public void e(float zoom) {
    }
}
