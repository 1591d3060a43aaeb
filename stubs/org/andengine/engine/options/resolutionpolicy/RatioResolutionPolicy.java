// Stand-in for AndEngine's ratio resolution policy; nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

    public RatioResolutionPolicy(float width, float height) {
    }
}
