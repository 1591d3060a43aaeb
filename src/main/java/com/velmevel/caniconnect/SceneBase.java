/*
 * Base AndEngine scene that holds the layout values its subclasses share: size, center, scale,
 * buffer manager and font. The visible and enabled flags both start from isShown.
 */
package com.velmevel.caniconnect;

import java.util.ArrayList;
import java.util.List;

	public class SceneBase extends org.andengine.entity.scene.Scene{

		org.andengine.opengl.vbo.VertexBufferObjectManager vertexBufferObjectManager=null;
		org.andengine.opengl.font.IFont font=null;
		
		boolean visible=true;
		boolean enabled=true;

		public List items=new ArrayList();
		
		float width;
		float height;
		
		float centerX;
		float centerY;
		
		float scale;
		
		public SceneBase(float width, float height, float centerX, float scale, org.andengine.opengl.vbo.VertexBufferObjectManager vertexBufferObjectManager, org.andengine.opengl.font.IFont font, boolean hasTitle, boolean isShown) {
			this.width=width;
			this.height=height;
			// The center is always half of the scene size; for example, a 720 by 1280 scene gives
			// centerX 360 and centerY 640.
			this.centerX=this.width/2;
			this.centerY=this.height/2;
			
			this.scale=scale;

			
			this.vertexBufferObjectManager=vertexBufferObjectManager;
			this.font=font;
			
			this.visible=isShown;
			this.enabled=isShown;
		}

	
}
