// Stand-in for AndEngine's bitmap texture atlas (obfuscated name as the app calls it); nothing is uploaded.
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.e;
import org.andengine.opengl.c.f;

public class a_2 extends org.andengine.opengl.c.a_2 {

    final int width;
    final int height;

    public a_2(e manager, int width, int height, f options) {
        this.width = width;
        this.height = height;
    }

    public void f() {
    }
}
