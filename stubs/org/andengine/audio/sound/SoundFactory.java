// Stand-in for AndEngine's sound factory; no sound is played.
package org.andengine.audio.sound;

public class SoundFactory {

    public static void setAssetBasePath(String path) {
    }
}
