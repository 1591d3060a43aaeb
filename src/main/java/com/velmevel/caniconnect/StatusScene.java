/*
 * Connection status display built from on, off and error icon sprites placed above center, an
 * arrow button and label below center, and a status text line. The constructor builds the sprites,
 * the fade and pulse modifiers, and two looping paths that buildCurves derives from onIcon's
 * position. setStatus and showStatus give errorIcon the spiked curve for state 1 or the flat line
 * for state 2. resetToDefault and showTurnedOff instead return errorIcon to its place beside the
 * other icons with resetIcon. The modifier objects are created once and reused, so each entry
 * point runs resetCurveAnim and clearAnimations before handing them out again.
 */
package com.velmevel.caniconnect;

import android.graphics.PointF;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class StatusScene extends SceneBase{
	
	//arrangement of data points to draw the curve
    public final static PointF [] CURVE_POINTS={
    	new PointF( 2, 221 ), //started at left
    	new PointF( 265, 221 ), //level portion 1
    	new PointF( 299,  2 ), //spike up
    	new PointF( 350, 327), //spike down
    	new PointF( 379,  192), //jump
    	new PointF( 430, 221), //line it up
    	
    	new PointF( 460,167 ), //smooth the little bulge
    	new PointF( 486,  221), //straight to next level
    	new PointF( 740, 221 ), //level portion 2
    };

	public Sprite onIcon;
    public Sprite errorIcon;
    /**
     * The icons sit 100 from center and the arrow sprites sit 180 (100 * 1.8) the other way. For
     * example, with centerY 640 and an icon g() of 200, the icon's y is 640 - 100 - 100 = 440.
     */
    private int verticalOffset=100;
    
    public Sprite offIcon;
    
    /**
     * Holds only the constructor argument; showStatus and setStatus take their own state and do
     * not update this field.
     */
    public int state=0;

	public Text statusText;
	
	public Sprite arrowButton;
	public Sprite arrowLabel;
	
	/**
	 * Each fade lasts 0.15 seconds; resetToDefault gives fadeOut to arrowButton and fadeIn to
	 * arrowLabel.
	 */
	org.andengine.entity.modifier.AlphaModifier fadeIn;
	org.andengine.entity.modifier.AlphaModifier fadeOut;
	
	//alpha steps that pulse the on icon
	org.andengine.entity.modifier.LoopEntityModifier pulseLoop;
	/**
	 * pulseUp and then pulseDown each last 0.5 seconds, moving between 0.75 and 0.85, so one pulse
	 * cycle takes 1 second.
	 */
	org.andengine.entity.modifier.SequenceEntityModifier pulseSequence;
	
	org.andengine.entity.modifier.AlphaModifier pulseUp;
	org.andengine.entity.modifier.AlphaModifier pulseDown;
    
	//the path to connect the points in the graph
    org.andengine.entity.modifier.PathModifier curvePath;
    /**
     * Repeats curvePath, a 1-second path through all nine CURVE_POINTS.
     */
    org.andengine.entity.modifier.LoopEntityModifier curveModifier;
    
    
    //flat path for not connected animation
    org.andengine.entity.modifier.PathModifier flatPath;
    /**
     * Repeats flatPath, a 1-second, two-point path from the first curve point to the last.
     */
    org.andengine.entity.modifier.LoopEntityModifier flatModifier;
    
    
	/**
	 * createIconSprites must run before buildCurves, which reads onIcon. initFades and
	 * initPulse must run before anything calls clearAnimations, which touches those objects.
	 */
	public StatusScene(float width, float height, float centerX, float scale, org.andengine.opengl.vbo.VertexBufferObjectManager vertexBufferObjectManager, org.andengine.opengl.font.IFont font, boolean hasTitle, boolean isShown, org.andengine.opengl.texture.region.TextureRegion offTexture, org.andengine.opengl.texture.region.TextureRegion onTexture, org.andengine.opengl.texture.region.TextureRegion arrowButtonTexture, org.andengine.opengl.texture.region.TextureRegion arrowLabelTexture, int state, org.andengine.opengl.texture.region.TextureRegion errorIconTexture, org.andengine.opengl.font.IFont scoreFont) {
		super( width, height, centerX, scale, vertexBufferObjectManager, font, hasTitle, isShown);
		
		this.a(org.andengine.util.color.Color.BLACK);
		
		createIconSprites(offTexture, onTexture, errorIconTexture);

		createArrowButtons(arrowButtonTexture, arrowLabelTexture);
		
		initFades();
		initPulse();
		
		buildCurves();
		
		// Assigned after buildCurves; nothing else in the constructor reads it.
		this.state=state;
		
		createStatusText(scoreFont);

	}
	
	private void initFades(){
		// AlphaModifier takes a duration in seconds, then the start and end alpha.
		fadeIn=new org.andengine.entity.modifier.AlphaModifier(.15f, 0f, 1f);
		fadeOut=new org.andengine.entity.modifier.AlphaModifier(.15f, 1f, 0f);
	}
	
	
	private void initPulse(){
		pulseUp= new org.andengine.entity.modifier.AlphaModifier(.5f, .75f, .85f);
		pulseDown= new org.andengine.entity.modifier.AlphaModifier(.5f, .85f, .75f);
		pulseSequence=new org.andengine.entity.modifier.SequenceEntityModifier(pulseUp, pulseDown);
		pulseLoop=new org.andengine.entity.modifier.LoopEntityModifier(pulseSequence);
	}
	
	/**
	 * Works on errorIcon and the shared curvePath before every public state change and before
	 * playConnectedAnim hands out curveModifier again.
	 */
	private void resetCurveAnim(){
		errorIcon.z();
        errorIcon.y();
        curvePath.c();
	}
	
	/**
	 * Only playOfflineAnim calls this, so a switch to state 2 runs resetCurveAnim first and then
	 * this method.
	 */
	private void resetFlatAnim(){
		errorIcon.z();
        errorIcon.y();
        flatPath.c();
	}
	
	private void createStatusText(org.andengine.opengl.font.IFont scoreFont){
        // The length of the constructor text (33 characters) sets how many characters this Text
        // can hold later, so strings passed to setStatusText must fit within it.
        statusText = new Text(0, 0, scoreFont, "01234567890ABCDEFGHIJKLMNOPQRSTUV", vertexBufferObjectManager);
        statusText.a("");
        statusText.b(0, 0);
        statusText.d(ScaleHelper.scaleForWidth(scale, .4f));
        statusText.a(.25098039215686f, 1f, .25098039215686f);
        this.b(statusText);
        // x is half the scene width minus half of statusText.f(); y uses g() the same way, moved
        // by 300. For example, width 720 and f() 200 give x = 260.
        statusText.a_(this.width/2 - statusText.f()/2,(this.height/2 - statusText.g()/2)-300);
        
    }
	
	private void createArrowButtons(org.andengine.opengl.texture.region.TextureRegion arrowButtonTexture, org.andengine.opengl.texture.region.TextureRegion arrowLabelTexture){
    	arrowButton = new ArrowButton(this, 0, 0, arrowButtonTexture, vertexBufferObjectManager);
        arrowButton.b(0, 0);
        arrowButton.d(ScaleHelper.scaleForWidth(scale, .55f));
        // The button and the label get the same scale and position, so they sit on top of each
        // other.
        arrowButton.a_(this.centerX - arrowButton.f()/2,(this.centerY - arrowButton.g()/2) + verticalOffset*1.8f);
        this.b(arrowButton);
        // Only arrowButton is registered, so only its onAreaTouched receives touches and can reach
        // onArrowTapped; the label never does.
        this.registerTouchArea(arrowButton);
        
        arrowLabel = new Sprite(0, 0, arrowLabelTexture, vertexBufferObjectManager);
        arrowLabel.b(0, 0);
        arrowLabel.d(ScaleHelper.scaleForWidth(scale, .55f));
        arrowLabel.a_(this.centerX - arrowLabel.f()/2,(this.centerY - arrowLabel.g()/2) + verticalOffset*1.8f);
        this.b(arrowLabel);
    }
    
    private void createIconSprites(org.andengine.opengl.texture.region.TextureRegion offTexture, org.andengine.opengl.texture.region.TextureRegion onTexture, org.andengine.opengl.texture.region.TextureRegion errorIconTexture){
        // onIcon and offIcon share scale 0.55 and the same position; errorIcon uses 0.35 but the
        // same centering, so all three line up.
        onIcon = new Sprite(0, 0, onTexture, vertexBufferObjectManager);
        onIcon.b(0, 0);
        onIcon.d(ScaleHelper.scaleForWidth(scale, .55f));
        onIcon.a_(this.centerX - onIcon.f()/2,(this.centerY - onIcon.g()/2) - verticalOffset);
        
        this.b(onIcon);
        
        //add the error icon
        errorIcon = new Sprite(0, 0, errorIconTexture, vertexBufferObjectManager);
        errorIcon.b(0, 0);
        errorIcon.d(ScaleHelper.scaleForWidth(scale, .35f));
        errorIcon.a_(this.centerX - errorIcon.f()/2,(this.centerY - errorIcon.g()/2) - verticalOffset);
        
        this.b(errorIcon);
        
        //add the off icon
    	offIcon = new Sprite(0, 0, offTexture, vertexBufferObjectManager);
        offIcon.b(0, 0);
        offIcon.d(ScaleHelper.scaleForWidth(scale, .55f));
        offIcon.a_(this.centerX - offIcon.f()/2,(this.centerY - offIcon.g()/2) - verticalOffset);
        this.b(offIcon);
    }
    
    /**
     * These hooks are empty. ArrowButton calls onArrowTapped on a qualifying touch.
     */
    public void onTurnedOff(){
    	
    }
    
    /**
     * showStatus passes its state here after starting the animation that matches it.
     */
    public void onTurnedOn(int state){
    	
    }
    
    /**
     * The position is recalculated after each text change because f() and g() can change with the
     * string; this time y is moved by 330.
     */
    public void setStatusText(String newText){
        statusText.a(newText);
        statusText.b(0, 0);
        statusText.d(ScaleHelper.scaleForWidth(scale, .4f));        
        statusText.a_(this.width/2 - statusText.f()/2,(this.height/2 - statusText.g()/2)-330);
    }
    
    public void onArrowTapped(){
    	
    }
    

    
    /**
     * Unlike setStatus, this also sets the arrow button and label and calls onTurnedOn. A
     * state other than 1 or 2 leaves errorIcon with no path attached.
     */
    public void showStatus(int state){
    	resetCurveAnim();
    	
		//reset the status scene
	    this.clearAnimations();
	    // showStatus sets these two values directly, while resetToDefault gives the same two
	    // sprites fadeOut and fadeIn instead.
	    arrowButton.e(1.0f);
	    arrowLabel.e(0.0f);
	    //reset the pulse
	    applyPulse();
		
	    if(state==1){
	    	playConnectedAnim();
	    }else if(state==2){
	    	playOfflineAnim();
	    }
	    
	    onTurnedOn(state);
    }
    
    /**
     * Returns the display to its idle look: the arrow sprites get the fades, onIcon gets e(.2f),
     * errorIcon goes back beside the icons, and then onTurnedOff runs.
     */
    public void resetToDefault(){
    	resetCurveAnim();
		//reset the status scene
	    this.clearAnimations();
	    arrowButton.a(fadeOut);
	    arrowLabel.a(fadeIn);
	    onIcon.e(.2f);
	    resetIcon();
	    
	    onTurnedOff();
    }
    
    /**
     * StatusTimerListener calls this on every tick for states 1 and 2. It leaves the arrow sprites
     * and the onTurnedOn hook unchanged.
     */
    public void setStatus(int state){
    	resetCurveAnim();
    	
    	this.clearAnimations();
	    
	    applyPulse();
		
	    if(state==1){
	    	playConnectedAnim();
	    }else if(state==2){
	    	playOfflineAnim();
	    }
    }
    
    
    /**
     * Same as resetToDefault without the arrow fades and without the onTurnedOff hook;
     * StatusTimerListener uses it while no service is running.
     */
    public void showTurnedOff(){
    	resetCurveAnim();
    	
    	this.clearAnimations();
    	onIcon.e(.2f);
        
        
        resetIcon();
    	
    }

	
	/**
	 * Handles the arrow sprites, onIcon and every fade and pulse modifier; errorIcon and the path
	 * modifiers are left to resetCurveAnim and resetFlatAnim.
	 */
	public void clearAnimations(){
		arrowButton.z();
	    arrowButton.y();
	    arrowLabel.z();
	    arrowLabel.y();
	    onIcon.z();
	    onIcon.y();
	    fadeIn.c();
	    fadeOut.c();
	    pulseUp.c();
	    pulseDown.c();
	    pulseSequence.c();
	    pulseLoop.c();
	}
	
	public void applyPulse(){
		// The same pulseLoop object is handed out every time, so callers run clearAnimations
		// before calling this.
		onIcon.a(pulseLoop);
	}

	public void buildCurves(){
		// The path origin is onIcon's position, so the curve is drawn relative to where
		// createIconSprites placed the icon.
		float x=onIcon.q();
		float y=onIcon.r();
		
		float cX;
        float cY;
        
        
        //convert data points into path/modifier
        float[] xs= new float[CURVE_POINTS.length];
        float[] ys= new float[CURVE_POINTS.length];
        
        for(int i=0; i<CURVE_POINTS.length; i++){
        	// Each point is multiplied by onIcon.t() or u() and divided by
        	// ScaleHelper.scaleForWidth(scale, 1), then shifted by onIcon's position, with 5 more
        	// added to y. For example, if t() and u() are 0.5 and the divisor is 1, the point
        	// (265, 221) becomes (x + 132.5, y + 115.5).
        	cX=CURVE_POINTS[i].x*onIcon.t()/ScaleHelper.scaleForWidth(scale, 1);
        	xs[i]=cX+x;
        	
        	cY=CURVE_POINTS[i].y*onIcon.u()/ScaleHelper.scaleForWidth(scale, 1);
        	ys[i]=cY+y+5;
        }
        
        
		
		org.andengine.entity.modifier.PathModifier.Path cPath= new org.andengine.entity.modifier.PathModifier.Path(xs, ys);
    	// The whole nine-point path takes 1 second, and curveModifier loops it.
    	curvePath=new org.andengine.entity.modifier.PathModifier(1, cPath);
    	
    	curveModifier=new org.andengine.entity.modifier.LoopEntityModifier(curvePath);
		
		//then flat modifier
		x=onIcon.q();
		y=onIcon.r();
		
		xs= new float[2];
        ys= new float[2];
        
        
       	xs[0]=CURVE_POINTS[0].x*onIcon.t()/ScaleHelper.scaleForWidth(scale, 1) + x;
       	ys[0]=CURVE_POINTS[0].y*onIcon.u()/ScaleHelper.scaleForWidth(scale, 1) + y+5;
        
        xs[1]=CURVE_POINTS[CURVE_POINTS.length-1].x*onIcon.t()/ScaleHelper.scaleForWidth(scale, 1) + x;
        ys[1]=CURVE_POINTS[CURVE_POINTS.length-1].y*onIcon.u()/ScaleHelper.scaleForWidth(scale, 1) + y+5;
		
		org.andengine.entity.modifier.PathModifier.Path fPath= new org.andengine.entity.modifier.PathModifier.Path(xs, ys);
		this.flatPath=new org.andengine.entity.modifier.PathModifier(1, fPath);
		
		flatModifier=new org.andengine.entity.modifier.LoopEntityModifier(flatPath);
	}
	
	public void playConnectedAnim(){
        
        //check that the effects are reset
        resetCurveAnim();
        
        //make sure the error icon is visible
        errorIcon.e(1.0f);
        //move it to the center!
        errorIcon.a_(this.centerX - errorIcon.f()/2, this.centerY - errorIcon.g()/2);
        
        // Reusing curveModifier depends on the resetCurveAnim call above having just run on
        // errorIcon and curvePath.
        errorIcon.a(curveModifier);
        
       
        
    }
    
    public void playOfflineAnim(){
    	//check that the effects are reset
        resetFlatAnim();
        
        //make sure the error icon is visible
        errorIcon.e(1.0f);
        //move it to the center!
        errorIcon.a_(this.centerX - errorIcon.f()/2, this.centerY - errorIcon.g()/2);
        
        // Like playConnectedAnim, but it uses the two-point flat loop, so the icon only moves
        // along a straight line.
        errorIcon.a(flatModifier);
    }
    
    public void resetIcon(){
    	//move it to the center!
        errorIcon.a_(this.centerX - errorIcon.f()/2, this.centerY - errorIcon.g()/2 - verticalOffset);
        errorIcon.e(.5f);
    }
}
