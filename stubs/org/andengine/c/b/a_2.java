// Stand-in for AndEngine's rectangle (obfuscated name as the app calls it).
package org.andengine.c.b;

import org.andengine.c.d.d;

public class a_2 extends d {

    public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBuffers) {
        super(x, y, width, height);
    }
}
