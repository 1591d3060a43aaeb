// Stand-in for AndEngine's music manager.
package org.andengine.audio.music;

public class MusicManager {
}
