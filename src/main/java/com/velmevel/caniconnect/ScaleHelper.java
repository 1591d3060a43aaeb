/*
 * Scales a base size by screen width: 0.4 becomes 1.0 below 600, 0.6 below 1100, and otherwise
 * stays 0.4.
 */
package com.velmevel.caniconnect;

public class ScaleHelper {

    public static float scaleForWidth(float screenWidth, float base) {

        //scale according to screen width
        if (screenWidth < 600) {
            base *= 2.5f;
        } else if (screenWidth < 1100) {
            base *= 1.5f;
        }
        return base;

    }
}
