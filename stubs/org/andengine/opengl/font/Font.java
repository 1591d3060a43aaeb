// Stand-in for AndEngine's font: measures with a Paint; nothing is drawn.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Measures text with a Paint; texture, antialiasing and colour are ignored.
 */
public class Font implements IFont {

    private final Paint paint = new Paint();

    public Font(FontManager manager, org.andengine.opengl.texture.Texture texture, Typeface typeface, float size, boolean antiAlias, int colour) {
        paint.setTypeface(typeface);
        paint.setTextSize(size);
    }

    public void d() {
    }

    public void a(char[] letters) {
    }

    @Override
    public float measure(String line) {
        return paint.measureText(line);
    }

    @Override
    public float lineHeight() {
        return paint.getFontMetricsInt(null);
    }
}
