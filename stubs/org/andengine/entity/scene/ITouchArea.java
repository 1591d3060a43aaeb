// Stand-in for AndEngine's touch area.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {

    // Returns whether the area took the touch (given in scene coordinates).
    boolean onTouch(TouchEvent touch);
}
