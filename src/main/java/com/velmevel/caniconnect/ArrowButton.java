package com.velmevel.caniconnect;

import org.andengine.entity.sprite.Sprite;

/**
 * Sprite that forwards qualifying touches to the owning scene's onArrowTapped.
 */
class ArrowButton extends Sprite{

	final StatusScene scene;
	
	ArrowButton(StatusScene scene, float pX, float pY, org.andengine.opengl.texture.region.TextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObjectManager);
		this.scene=scene;
	}
	
	@Override
	public boolean onAreaTouched(org.andengine.input.touch.TouchEvent touch, float x, float y){
		// Returning false leaves every other touch unhandled.
		if(touch.g()){
			scene.onArrowTapped();
			return true;
		}else{
			//just ignore the touch
			return false;
		}
	}
	
	

}
