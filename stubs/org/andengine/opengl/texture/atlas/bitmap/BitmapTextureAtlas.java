// Stand-in for AndEngine's bitmap texture atlas; nothing is uploaded.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/**
 * Keeps only its size; AndEngine's uploads bitmaps to OpenGL.
 */
public class BitmapTextureAtlas extends org.andengine.opengl.texture.Texture {

    final int width;
    final int height;

    public BitmapTextureAtlas(TextureManager manager, int width, int height, TextureOptions options) {
        this.width = width;
        this.height = height;
    }

    public void f() {
    }
}
