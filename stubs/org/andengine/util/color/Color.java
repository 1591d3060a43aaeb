// Stand-in for AndEngine's colour.
package org.andengine.util.color;

/**
 * Immutable public channels, unlike AndEngine's mutable Color with getters.
 */
public class Color {

    public static final Color BLACK = new Color(0f, 0f, 0f);
    public static final Color TRANSPARENT = new Color(0f, 0f, 0f, 0f);

    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public Color(float red, float green, float blue) {
        this(red, green, blue, 1f);
    }

    public Color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
