// Stand-in for AndEngine's font factory; asset paths are given whole.
package org.andengine.opengl.font;

public class FontFactory {

    public static void setAssetBasePath(String path) {
    }
}
