// Stand-in for AndEngine's texture options; BILINEAR is the one the app uses.
package org.andengine.opengl.texture;

public class TextureOptions {

    public static final TextureOptions BILINEAR = new TextureOptions();
}
