// Stand-in for AndEngine's font (obfuscated name as the app calls it): measures with a Paint; nothing is drawn.
package org.andengine.opengl.a;

import android.graphics.Paint;
import android.graphics.Typeface;

public class a_2 implements e {

    private final Paint paint = new Paint();

    public a_2(c manager, org.andengine.opengl.c.a_2 texture, Typeface typeface, float size, boolean antiAlias, int colour) {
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
