// Stand-in for AndEngine's texture region: the size of its image.
package org.andengine.opengl.texture.region;

public class TextureRegion {

    public final float width;
    public final float height;

    public TextureRegion(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
