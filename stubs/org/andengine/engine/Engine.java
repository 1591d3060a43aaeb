// Stand-in for AndEngine's engine: ticks on the main looper at its frame rate, running queued
// runnables, its update handlers and the scene; nothing is drawn.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;

public class Engine {

    private final org.andengine.engine.options.EngineOptions options;
    private final long tickMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> queue = new ArrayList<Runnable>();
    private final List<IUpdateHandler> handlers = new ArrayList<IUpdateHandler>();
    private final org.andengine.audio.music.MusicManager music = new org.andengine.audio.music.MusicManager();
    private final org.andengine.audio.sound.SoundManager sounds = new org.andengine.audio.sound.SoundManager();
    private org.andengine.entity.scene.Scene scene;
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

    Engine(org.andengine.engine.options.EngineOptions options, int fps) {
        this.options = options;
        // Ticks are whole milliseconds apart, so 60 fps gives 16 ms, slightly faster than asked;
        // fps 0 throws.
        tickMillis = 1000 / fps;
    }

    public void start() {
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

    public org.andengine.engine.options.EngineOptions getEngineOptions() {
        return options;
    }

    public void setScene(org.andengine.entity.scene.Scene scene) {
        this.scene = scene;
    }

    public org.andengine.entity.scene.Scene getScene() {
        return scene;
    }

    public void registerUpdateHandler(IUpdateHandler handler) {
        handlers.add(handler);
    }

    public org.andengine.audio.music.MusicManager getMusicManager() {
        return music;
    }

    public org.andengine.audio.sound.SoundManager getSoundManager() {
        return sounds;
    }

    /**
     * The runnable runs on the main looper at the next tick, not on a separate update thread as in
     * AndEngine.
     */
    public void runOnUpdateThread(Runnable runnable) {
        queue.add(runnable);
    }

    private void update(float seconds) {
        List<Runnable> runnables = new ArrayList<Runnable>(queue);
        queue.clear();
        for (Runnable runnable : runnables) {
            runnable.run();
        }
        for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(handlers)) {
            handler.onUpdate(seconds);
        }
        if (scene != null) {
            scene.onUpdate(seconds);
        }
    }
}
