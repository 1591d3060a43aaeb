// Stand-in for AndEngine's texture region (obfuscated name as the app calls it): the size of its image.
package org.andengine.opengl.c.c;

public class b {

    public final float width;
    public final float height;

    public b(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
