// Stand-in for AndEngine's debug log (obfuscated name as the app calls it).
package org.andengine.e.e;

import android.util.Log;

public class a {

    public static void a(String message) {
        Log.w("AndEngine", message);
    }
}
