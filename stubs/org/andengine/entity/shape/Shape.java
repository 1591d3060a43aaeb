// Stand-in for AndEngine's shape: an entity with a size and a touch area.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public abstract class Shape extends Entity implements org.andengine.entity.scene.ITouchArea {

    protected float width;
    protected float height;

    protected Shape(float x, float y, float width, float height) {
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
    public boolean onTouch(TouchEvent touch) {
        float localX = scaleCenterX + (touch.x - x - scaleCenterX) / scaleX;
        float localY = scaleCenterY + (touch.y - y - scaleCenterY) / scaleY;
        return localX >= 0f && localX <= width && localY >= 0f && localY <= height && onAreaTouched(touch, localX, localY);
    }

    // Overridden to handle a touch inside the shape, in its own coordinates.
    public boolean onAreaTouched(TouchEvent touch, float x, float y) {
        return false;
    }
}
