/*
 * A StatusScene subclass that links its on and off callbacks to the connection-test service in
 * MainActivity. Turning off sets status 0 and then stops the service; turning on starts the
 * service and then sets status 2. The arrow callback branches on whether the status is 1 or 2,
 * updating this widget and the game scene's status text. Both service callbacks report exceptions
 * through a() and an ERRORS analytics event.
 */
package com.velmevel.caniconnect;

import com.velmevel.myinternetstatus.R;

class ServiceToggleButton extends StatusScene {
            final MainActivity mainActivity;

            ServiceToggleButton(MainActivity mainActivity,
                                               float width, final float height, final float centerX, final float scale,
                                               org.andengine.opengl.vbo.VertexBufferObjectManager vertexBufferObjectManager, org.andengine.opengl.font.IFont
                                               font, boolean hasTitle, boolean isShown,
                                               org.andengine.opengl.texture.region.TextureRegion offTexture, org.andengine.opengl.texture.region.TextureRegion onTexture,
                                               org.andengine.opengl.texture.region.TextureRegion arrowButtonTexture, org.andengine.opengl.texture.region.TextureRegion arrowLabelTexture,
                                               int state, org.andengine.opengl.texture.region.TextureRegion errorIconTexture, org.andengine.opengl.font.IFont scoreFont) {

                super(width, height, centerX, scale, vertexBufferObjectManager, font, hasTitle, isShown, offTexture, onTexture, arrowButtonTexture, arrowLabelTexture,
                        state, errorIconTexture, scoreFont);
                this.mainActivity = mainActivity;

            }

            @Override
            public void onTurnedOff() {

                // Status 0 is written before stopTestService runs, so it holds even if stopping
                // throws.
                try {

                    //turn off service
                    mainActivity.setConnectionStatus(0);
                    mainActivity.stopTestService();

                } catch (Exception e) {

                    mainActivity.a("Error setting turning service off");
                    mainActivity.sendAnalyticsEvent("ERRORS", "Android", "turnServiceOff");

                }

            }

            @Override
            public void onTurnedOn(int status) {

                try {

                    // The order is reversed here: status 2 is set only after startTestService
                    // returns, so a failed start leaves the previous status.
                    mainActivity.startTestService();
                    mainActivity.setConnectionStatus(2);

                } catch (Exception e) {

                    mainActivity.a("Error setting turning service off");
                    mainActivity.sendAnalyticsEvent("ERRORS", "Android", "turnServiceOn");

                }

            }

            @Override
            public void onArrowTapped() {

                // Statuses other than 1 and 2, such as 0 after onTurnedOff, call showStatus(2) and
                // show the offline string; 1 or 2 reset the widget and show the turned-off string.
                if ((mainActivity.getConnectionStatus() != 2) && (mainActivity.getConnectionStatus() != 1)) {

                    showStatus(2);
                    mainActivity.gameScene.statusText.a(1f, 0.5f, 0f);
                    mainActivity.gameScene.setStatusText(mainActivity.getResources().getString(R.string.offline));

                } else {

                    resetToDefault();
                    mainActivity.gameScene.statusText.a(1f, 0f, 0f);
                    mainActivity.gameScene.setStatusText(mainActivity.getResources().getString(R.string.turned_off));

                }

            }
        }
