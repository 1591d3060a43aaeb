package com.velmevel.caniconnect;

import com.velmevel.myinternetstatus.R;

/**
 * Toggle whose callbacks stop or start the test service and set the connection status and status
 * text.
 */
class ServiceToggleButton extends StatusScene {
            final MainActivity mainActivity;

            ServiceToggleButton(MainActivity mainActivity,
                                               float pX, final float pY, final float pWidth, final float pHeight,
                                               org.andengine.opengl.vbo.VertexBufferObjectManager pRectangleVertexBufferObjectManager, org.andengine.opengl.font.IFont
                                               numberFont, boolean setBig, boolean autoChangeSize,
                                               org.andengine.opengl.texture.region.TextureRegion greenRegion, org.andengine.opengl.texture.region.TextureRegion redRegion,
                                               org.andengine.opengl.texture.region.TextureRegion orangeRegion, org.andengine.opengl.texture.region.TextureRegion arrowRegion,
                                               int numberToUse, org.andengine.opengl.texture.region.TextureRegion mushroomRegion, org.andengine.opengl.font.IFont textFont) {

                super(pX, pY, pWidth, pHeight, pRectangleVertexBufferObjectManager, numberFont, setBig, autoChangeSize, greenRegion, redRegion, orangeRegion, arrowRegion,
                        numberToUse, mushroomRegion, textFont);
                this.mainActivity = mainActivity;

            }

            @Override
            public void onShown() {

                // Failures here are reported and swallowed, so a toggle never propagates an
                // exception.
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
            public void onStatusApplied(int status) {

                try {

                    // The service is started before status 2 is set. If starting throws, the
                    // status is left as it was.
                    mainActivity.startTestService();
                    mainActivity.setConnectionStatus(2);

                } catch (Exception e) {

                    mainActivity.a("Error setting turning service off");
                    mainActivity.sendAnalyticsEvent("ERRORS", "Android", "turnServiceOn");

                }

            }

            @Override
            public void onHidden() {

                // Status other than 1 or 2 shows status 2 with text colour (1, 0.5, 0) and
                // R.string.offline. Status 1 or 2 resets and shows R.string.turned_off in (1, 0,
                // 0).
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
