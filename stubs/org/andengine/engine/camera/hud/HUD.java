// Stand-in for AndEngine's HUD; the app only clears it.
package org.andengine.engine.camera.hud;

public class HUD {
}
