// Stand-in for AndEngine's screen orientation (obfuscated name as the app calls it).
package org.andengine.b.c;

public enum e {
    LANDSCAPE_FIXED, LANDSCAPE_SENSOR, PORTRAIT_FIXED, PORTRAIT_SENSOR
}
