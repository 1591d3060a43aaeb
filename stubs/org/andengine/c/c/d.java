// Stand-in for AndEngine's touch area (obfuscated name as the app calls it).
package org.andengine.c.c;

import org.andengine.input.a.a_2;

public interface d {

    // Returns whether the area took the touch (given in scene coordinates).
    boolean onTouch(a_2 touch);
}
