// Stand-in for AndEngine's game activity base (obfuscated name as the app calls it): creates the game
// once its render view is attached, and runs the engine while the game is resumed.
package org.andengine.d.a;

import android.widget.Toast;

public abstract class h extends android.support.v7.a.g {

    public org.andengine.b.a_2 L;
    public org.andengine.opengl.e.i M;
    public boolean N;
    private boolean gameCreated;
    private final org.andengine.opengl.d.e vertexBuffers = new org.andengine.opengl.d.e();
    private final org.andengine.opengl.c.e textures = new org.andengine.opengl.c.e();
    private final org.andengine.opengl.a.c fonts = new org.andengine.opengl.a.c();

    public abstract org.andengine.b.a_2 a(org.andengine.b.c.b options);

    public abstract org.andengine.b.c.b l();

    protected abstract void m();

    protected abstract org.andengine.c.c.e n();

    // Called by the render view M when it is attached to its window.
    public void createGame() {
        if (gameCreated) {
            return;
        }
        gameCreated = true;
        m();
        L.a(n());
        if (N && hasWindowFocus()) {
            o();
        }
    }

    public synchronized void o() {
        N = false;
        L.a();
    }

    // Called from onResume; the game itself resumes when the window regains focus.
    public synchronized void x() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && N && gameCreated) {
            o();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        N = true;
        if (L != null) {
            L.stop();
        }
    }

    public org.andengine.opengl.d.e F() {
        return vertexBuffers;
    }

    public org.andengine.opengl.c.e G() {
        return textures;
    }

    public org.andengine.opengl.a.c H() {
        return fonts;
    }

    public void a(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(h.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void a(Runnable runnable) {
        L.runOnUpdate(runnable);
    }
}
