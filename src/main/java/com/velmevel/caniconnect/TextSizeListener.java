/*
 * Callback contract reporting a TextView's text size before and after a resize.
 */
package com.velmevel.caniconnect;

import android.widget.TextView;

public interface TextSizeListener {
    public void onTextResized(TextView param, float oldsize, float newsize);
}
