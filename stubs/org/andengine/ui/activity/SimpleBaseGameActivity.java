// Stand-in for AndEngine's game activity base: creates the game once its render view is attached,
// and runs the engine while the game is resumed.
package org.andengine.ui.activity;

import android.widget.Toast;

public abstract class SimpleBaseGameActivity extends android.support.v7.app.ActionBarActivity {

    public org.andengine.engine.Engine mEngine;
    public org.andengine.opengl.view.RenderSurfaceView mRenderSurfaceView;
    public boolean mGamePaused;
    private boolean gameCreated;
    /**
     * Created here rather than taken from the engine, as AndEngine's getters do.
     */
    private final org.andengine.opengl.vbo.VertexBufferObjectManager vertexBuffers = new org.andengine.opengl.vbo.VertexBufferObjectManager();
    private final org.andengine.opengl.texture.TextureManager textures = new org.andengine.opengl.texture.TextureManager();
    private final org.andengine.opengl.font.FontManager fonts = new org.andengine.opengl.font.FontManager();

    public abstract org.andengine.engine.Engine onCreateEngine(org.andengine.engine.options.EngineOptions options);

    public abstract org.andengine.engine.options.EngineOptions onCreateEngineOptions();

    protected abstract void onCreateResources();

    protected abstract org.andengine.entity.scene.Scene onCreateScene();

    // Called by the render view M when it is attached to its window.
    public void createGame() {
        if (gameCreated) {
            return;
        }
        gameCreated = true;
        onCreateResources();
        mEngine.setScene(onCreateScene());
        if (mGamePaused && hasWindowFocus()) {
            onResumeGame();
        }
    }

    public synchronized void onResumeGame() {
        mGamePaused = false;
        mEngine.start();
    }

    // Called from onResume; the game itself resumes when the window regains focus.
    public synchronized void x() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && mGamePaused && gameCreated) {
            onResumeGame();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unlike AndEngine, the render view is not paused and no pause callback runs; only the
        // engine stops.
        mGamePaused = true;
        if (mEngine != null) {
            mEngine.stop();
        }
    }

    public org.andengine.opengl.vbo.VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBuffers;
    }

    public org.andengine.opengl.texture.TextureManager getTextureManager() {
        return textures;
    }

    public org.andengine.opengl.font.FontManager getFontManager() {
        return fonts;
    }

    public void a(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SimpleBaseGameActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void runOnUpdateThread(Runnable runnable) {
        mEngine.runOnUpdateThread(runnable);
    }
}
