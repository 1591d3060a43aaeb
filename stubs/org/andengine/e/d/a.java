// Stand-in for AndEngine's colour (obfuscated name as the app calls it).
package org.andengine.e.d;

public class a {

    public static final a b_3 = new a(0f, 0f, 0f);
    public static final a i = new a(0f, 0f, 0f, 0f);

    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public a(float red, float green, float blue) {
        this(red, green, blue, 1f);
    }

    public a(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
