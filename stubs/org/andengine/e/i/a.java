// Stand-in for AndEngine's system utilities (obfuscated name as the app calls it).
package org.andengine.e.i;

public class a {

    // Sensor orientations are supported on every SDK the app runs on.
    public static final boolean c = true;
}
