/*
 * A rectangle whose a(float) override, after the superclass call, passes new coordinates to a_
 * once r() falls below -1350 or rises above the scene's scrollLimit plus 50.
 */
package com.velmevel.caniconnect;

import org.andengine.entity.primitive.Rectangle;

class CreditsScrollEntity extends Rectangle {
        final CreditsScene scene;

        CreditsScrollEntity(CreditsScene scene, float x, float y,
                float width, float height, org.andengine.opengl.vbo.VertexBufferObjectManager
                vertexBufferObjectManager) {

            super(x, y, width, height, vertexBufferObjectManager);
            this.scene = scene;

        }

        @Override
        protected void a(float elapsed){

            super.a(elapsed);

            //wrap around once scrolled past either end
            if (r() < -1350f) {

                // With scrollLimit 1600, a value below -1350 passes 0 and 1600, while a value
                // above 1650 passes 0 and -1300.
                a_(0f, scene.scrollLimit);

            } else if (r() > scene.scrollLimit + 50f) {

                a_(0f, -1300f);

            }

        }
}
