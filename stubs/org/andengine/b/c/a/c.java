// Stand-in for AndEngine's ratio resolution policy (obfuscated name as the app calls it); nothing is drawn.
package org.andengine.b.c.a;

public class c {

    public c(float width, float height) {
    }
}
