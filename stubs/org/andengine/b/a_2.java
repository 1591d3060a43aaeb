// Stand-in for AndEngine's engine (obfuscated name as the app calls it): ticks on the main looper at its
// frame rate, running queued runnables, its update handlers and the scene; nothing is drawn.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.b.b.d;

public class a_2 {

    private final org.andengine.b.c.b options;
    private final long tickMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> queue = new ArrayList<Runnable>();
    private final List<d> handlers = new ArrayList<d>();
    private final org.andengine.a.c.c music = new org.andengine.a.c.c();
    private final org.andengine.a.b.b sounds = new org.andengine.a.b.b();
    private org.andengine.c.c.e scene;
    private boolean running;
    private long lastTick;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            update((now - lastTick) / 1000f);
            lastTick = now;
            if (running) {
                handler.postDelayed(this, tickMillis);
            }
        }
    };

    a_2(org.andengine.b.c.b options, int fps) {
        this.options = options;
        tickMillis = 1000 / fps;
    }

    public void a() {
        if (!running) {
            running = true;
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(tick, tickMillis);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public org.andengine.b.c.b d() {
        return options;
    }

    public void a(org.andengine.c.c.e scene) {
        this.scene = scene;
    }

    public org.andengine.c.c.e getScene() {
        return scene;
    }

    public void a(d handler) {
        handlers.add(handler);
    }

    public org.andengine.a.c.c j() {
        return music;
    }

    public org.andengine.a.b.b k() {
        return sounds;
    }

    public void runOnUpdate(Runnable runnable) {
        queue.add(runnable);
    }

    private void update(float seconds) {
        List<Runnable> runnables = new ArrayList<Runnable>(queue);
        queue.clear();
        for (Runnable runnable : runnables) {
            runnable.run();
        }
        for (d handler : new ArrayList<d>(handlers)) {
            handler.onUpdate(seconds);
        }
        if (scene != null) {
            scene.onUpdate(seconds);
        }
    }
}
