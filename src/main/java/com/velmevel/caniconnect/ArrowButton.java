package com.velmevel.caniconnect;

import org.andengine.c.e.a_2;

/**
 * Sprite that forwards qualifying touches to the owning scene's onHidden.
 */
class ArrowButton extends a_2{

	final StatusScene scene;
	
	ArrowButton(StatusScene scene, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObjectManager);
		this.scene=scene;
	}
	
	@Override
	public boolean a(org.andengine.input.a.a_2 touch, float x, float y){
		// Returning false leaves every other touch unhandled.
		if(touch.g()){
			scene.onHidden();
			return true;
		}else{
			//just ignore the touch
			return false;
		}
	}
	
	

}
