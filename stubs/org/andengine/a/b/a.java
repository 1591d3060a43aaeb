// Stand-in for AndEngine's sound factory (obfuscated name as the app calls it); no sound is played.
package org.andengine.a.b;

public class a {

    public static void a(String path) {
    }
}
