// Stand-in for AndEngine's engine options (obfuscated name as the app calls it); only audio needs are kept.
package org.andengine.b.c;

public class b {

    public final org.andengine.b.a.c camera;
    private final e orientation;
    private final Touch touch = new Touch();
    private final Audio audio = new Audio();
    private final Render render = new Render();

    public b(boolean fullscreen, e orientation, org.andengine.b.c.a.c policy, org.andengine.b.a.c camera) {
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

    public e f() {
        return orientation;
    }

    public static class Touch {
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
