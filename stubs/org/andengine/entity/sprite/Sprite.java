// Stand-in for AndEngine's sprite: a shape the size of its region.
package org.andengine.entity.sprite;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Shape {

    public Sprite(float x, float y, TextureRegion region, org.andengine.opengl.vbo.VertexBufferObjectManager vertexBuffers) {
        super(x, y, region.width, region.height);
    }
}
