// Stand-in for AndEngine's music factory (obfuscated name as the app calls it); no music is played.
package org.andengine.a.c;

public class b {

    public static void a(String path) {
    }
}
