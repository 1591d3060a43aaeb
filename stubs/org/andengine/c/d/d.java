// Stand-in for AndEngine's shape (obfuscated name as the app calls it): an entity with a size and a touch area.
package org.andengine.c.d;

import org.andengine.c.c_2;
import org.andengine.input.a.a_2;

public abstract class d extends c_2 implements org.andengine.c.c.d {

    protected float width;
    protected float height;

    protected d(float x, float y, float width, float height) {
        super(x, y);
        this.width = width;
        this.height = height;
    }

    public float f() {
        return width * scaleX;
    }

    public float g() {
        return height * scaleY;
    }

    @Override
    public boolean onTouch(a_2 touch) {
        float localX = scaleCenterX + (touch.x - x - scaleCenterX) / scaleX;
        float localY = scaleCenterY + (touch.y - y - scaleCenterY) / scaleY;
        return localX >= 0f && localX <= width && localY >= 0f && localY <= height && a(touch, localX, localY);
    }

    // Overridden to handle a touch inside the shape, in its own coordinates.
    public boolean a(a_2 touch, float x, float y) {
        return false;
    }
}
