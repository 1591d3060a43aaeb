// Stand-in for AndEngine's debug log.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {

    public static void w(String message) {
        Log.w("AndEngine", message);
    }
}
