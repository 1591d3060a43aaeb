// Stand-in for AndEngine's scene: the root entity, with touch areas.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

    private final List<ITouchArea> touchAreas = new ArrayList<ITouchArea>();

    public void registerTouchArea(ITouchArea area) {
        touchAreas.add(area);
    }

    public void unregisterTouchArea(ITouchArea area) {
        touchAreas.remove(area);
    }

    // Gives the touch to the touch areas, last registered first, until one takes it.
    public boolean onTouch(TouchEvent touch) {
        for (int k = touchAreas.size() - 1; k >= 0; k--) {
            if (touchAreas.get(k).onTouch(touch)) {
                return true;
            }
        }
        return false;
    }

    public void I() {
        touchAreas.clear();
    }

    public void x() {
        for (Entity child : new ArrayList<Entity>(children)) {
            child.w();
        }
    }

    // Clears the child scene and resets; this stand-in has neither to undo.
    public void J() {
    }

    public void o() {
    }
}
