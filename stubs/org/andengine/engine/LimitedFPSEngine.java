// Stand-in for AndEngine's limited-FPS engine.
package org.andengine.engine;

public class LimitedFPSEngine extends Engine {

    public LimitedFPSEngine(org.andengine.engine.options.EngineOptions options, int fps) {
        super(options, fps);
    }
}
