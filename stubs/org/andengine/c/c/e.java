// Stand-in for AndEngine's scene (obfuscated name as the app calls it): the root entity, with touch areas.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.c_2;
import org.andengine.input.a.a_2;

public class e extends c_2 {

    private final List<d> touchAreas = new ArrayList<d>();

    public void a(d area) {
        touchAreas.add(area);
    }

    public void b(d area) {
        touchAreas.remove(area);
    }

    // Gives the touch to the touch areas, last registered first, until one takes it.
    public boolean onTouch(a_2 touch) {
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
        for (c_2 child : new ArrayList<c_2>(children)) {
            child.w();
        }
    }

    // Clears the child scene and resets; this stand-in has neither to undo.
    public void J() {
    }

    public void o() {
    }
}
