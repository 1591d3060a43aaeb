// Stand-in for AndEngine's system utilities.
package org.andengine.util.system;

public class SystemUtils {

    // Sensor orientations are supported on every SDK the app runs on.
    public static final boolean SDK_VERSION_GINGERBREAD_OR_LATER = true;
}
