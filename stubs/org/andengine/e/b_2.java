// Stand-in for AndEngine's horizontal alignment (obfuscated name as the app calls it).
package org.andengine.e;

public enum b_2 {
    CENTER
}
