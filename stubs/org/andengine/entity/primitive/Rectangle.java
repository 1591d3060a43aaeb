// Stand-in for AndEngine's rectangle.
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;

/**
 * Vertex buffer manager ignored here.
 */
public class Rectangle extends Shape {

    public Rectangle(float x, float y, float width, float height, org.andengine.opengl.vbo.VertexBufferObjectManager vertexBuffers) {
        super(x, y, width, height);
    }
}
