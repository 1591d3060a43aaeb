// Stand-in for AndEngine's music factory; no music is played.
package org.andengine.audio.music;

public class MusicFactory {

    public static void setAssetBasePath(String path) {
    }
}
