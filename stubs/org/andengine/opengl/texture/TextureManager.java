// Stand-in for AndEngine's texture manager; nothing is drawn.
package org.andengine.opengl.texture;

public class TextureManager {
}
