// Stand-in for AndEngine's font interface: measures text.
package org.andengine.opengl.font;

public interface IFont {

    float measure(String line);

    float lineHeight();
}
