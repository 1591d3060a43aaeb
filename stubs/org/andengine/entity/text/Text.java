// Stand-in for AndEngine's text: a shape the size of its text in its font.
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.IFont;

public class Text extends Shape {

    private final IFont font;
    private String text;

    public Text(float x, float y, IFont font, String text, org.andengine.opengl.vbo.VertexBufferObjectManager vertexBuffers) {
        super(x, y, 0f, 0f);
        this.font = font;
        a(text);
    }

    public void a(CharSequence text) {
        this.text = text.toString();
        String[] lines = this.text.split("\n", -1);
        width = 0f;
        for (String line : lines) {
            width = Math.max(width, font.measure(line));
        }
        height = lines.length * font.lineHeight();
    }

    public String getText() {
        return text;
    }

    // Alignment changes only how lines are drawn, and nothing is drawn.
    public void setHorizontalAlign(org.andengine.util.HorizontalAlign alignment) {
    }
}
