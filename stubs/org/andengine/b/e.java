// Stand-in for AndEngine's limited-FPS engine (obfuscated name as the app calls it).
package org.andengine.b;

public class e extends a_2 {

    public e(org.andengine.b.c.b options, int fps) {
        super(options, fps);
    }
}
