// Stand-in for AndEngine's text (obfuscated name as the app calls it): a shape the size of its text in its font.
package org.andengine.c.f;

import org.andengine.c.d.d;
import org.andengine.opengl.a.e;

public class b_2 extends d {

    private final e font;
    private String text;

    public b_2(float x, float y, e font, String text, org.andengine.opengl.d.e vertexBuffers) {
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
    public void a(org.andengine.e.b_2 alignment) {
    }
}
