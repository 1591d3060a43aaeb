// Stand-in for AndEngine's render view: a GLSurfaceView with no renderer. Attaching it creates the
// game; touches go to the scene in camera coordinates.
package org.andengine.opengl.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import org.andengine.engine.Engine;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class RenderSurfaceView extends GLSurfaceView {

    private Engine engine;
    private SimpleBaseGameActivity activity;

    public RenderSurfaceView(Context context) {
        super(context);
    }

    /**
     * Only stores both and installs no GL renderer, so the game starts on attach instead of
     * AndEngine's surface creation.
     */
    public void setRenderer(Engine engine, SimpleBaseGameActivity activity) {
        this.engine = engine;
        this.activity = activity;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (activity != null) {
            activity.createGame();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        org.andengine.entity.scene.Scene scene = engine == null ? null : engine.getScene();
        if (scene == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        org.andengine.engine.camera.SmoothCamera camera = engine.getEngineOptions().camera;
        float x = camera.x + event.getX() * camera.width / getWidth();
        float y = camera.y + event.getY() * camera.height / getHeight();
        scene.onTouch(new org.andengine.input.touch.TouchEvent(x, y, event.getActionMasked()));
        return true;
    }
}
