// Stand-in for AndEngine's render view (obfuscated name as the app calls it): a GLSurfaceView with no
// renderer. Attaching it creates the game; touches go to the scene in camera coordinates.
package org.andengine.opengl.e;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import org.andengine.b.a_2;
import org.andengine.d.a.h;

public class i extends GLSurfaceView {

    private a_2 engine;
    private h activity;

    public i(Context context) {
        super(context);
    }

    public void a(a_2 engine, h activity) {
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
        org.andengine.c.c.e scene = engine == null ? null : engine.getScene();
        if (scene == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        org.andengine.b.a.c camera = engine.d().camera;
        float x = camera.x + event.getX() * camera.width / getWidth();
        float y = camera.y + event.getY() * camera.height / getHeight();
        scene.onTouch(new org.andengine.input.a.a_2(x, y, event.getActionMasked()));
        return true;
    }
}
