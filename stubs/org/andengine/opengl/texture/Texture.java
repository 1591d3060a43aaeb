// Stand-in for AndEngine's texture; nothing is uploaded or drawn.
package org.andengine.opengl.texture;

public abstract class Texture {
}
