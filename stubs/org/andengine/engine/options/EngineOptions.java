// Stand-in for AndEngine's engine options; only audio needs are kept.
package org.andengine.engine.options;

public class EngineOptions {

    public final org.andengine.engine.camera.SmoothCamera camera;
    private final ScreenOrientation orientation;
    private final Touch touch = new Touch();
    private final Audio audio = new Audio();
    private final Render render = new Render();

    /**
     * Fullscreen and the resolution policy are dropped; the library keeps both.
     */
    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy policy, org.andengine.engine.camera.SmoothCamera camera) {
        this.orientation = orientation;
        this.camera = camera;
    }

    public Touch c() {
        return touch;
    }

    public Audio d() {
        return audio;
    }

    public Render e() {
        return render;
    }

    public ScreenOrientation f() {
        return orientation;
    }

    public static class Touch {
        /**
         * The value is ignored here, as are the settings in Sound and Render; nothing reads them.
         */
        public void a(boolean multiTouch) {
        }
    }

    public static class Audio {
        private boolean sound;
        private boolean music;
        private final Sound soundOptions = new Sound();

        public void a(boolean needsSound) {
            sound = needsSound;
        }

        public void b(boolean needsMusic) {
            music = needsMusic;
        }

        public boolean c() {
            return sound;
        }

        public boolean b() {
            return music;
        }

        public Sound a() {
            return soundOptions;
        }
    }

    public static class Sound {
        public void a(int maxStreams) {
        }
    }

    public static class Render {
        public void a(boolean dithering) {
        }
    }
}
