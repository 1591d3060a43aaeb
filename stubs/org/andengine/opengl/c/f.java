// Stand-in for AndEngine's texture options (obfuscated name as the app calls it); b is the one the app uses.
package org.andengine.opengl.c;

public class f {

    public static final f b = new f();
}
