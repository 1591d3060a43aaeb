// Stand-in for AndEngine's font manager; nothing is drawn.
package org.andengine.opengl.font;

public class FontManager {
}
