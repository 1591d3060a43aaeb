// Stand-in for AndEngine's font factory (obfuscated name as the app calls it); asset paths are given whole.
package org.andengine.opengl.a;

public class b {

    public static void a(String path) {
    }
}
