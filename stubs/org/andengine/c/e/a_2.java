// Stand-in for AndEngine's sprite (obfuscated name as the app calls it): a shape the size of its region.
package org.andengine.c.e;

import org.andengine.c.d.d;
import org.andengine.opengl.c.c.b;

public class a_2 extends d {

    public a_2(float x, float y, b region, org.andengine.opengl.d.e vertexBuffers) {
        super(x, y, region.width, region.height);
    }
}
