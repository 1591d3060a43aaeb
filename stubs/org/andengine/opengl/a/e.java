// Stand-in for AndEngine's font interface (obfuscated name as the app calls it): measures text.
package org.andengine.opengl.a;

public interface e {

    float measure(String line);

    float lineHeight();
}
