/*
 * Runs the app's single screen: an AndEngine scene that shows a connection status, placed inside
 * an Android layout with a navigation drawer, a banner ad and Google Analytics tracking. onCreate
 * builds and starts the engine from onCreateEngineOptions, which also records the screen size and
 * camera size. It then puts the render surface and the banner into the container view.
 * onCreateResources loads a font and textures in one of three size tiers, and onCreateScene builds
 * the status scene from them. The status is kept in the "xmlset" preferences: onResumeGame derives
 * it from the bound test service, and the service is bound in onStart and unbound in onStop.
 */
package com.velmevel.caniconnect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.velmevel.myinternetstatus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class MainActivity extends org.andengine.ui.activity.SimpleBaseGameActivity implements StatusListener {

    public static int globalStatus = 0;

    /**
     * Set in onCreateEngineOptions: false when the longer screen side is under 600 pixels, true
     * otherwise, so the medium and large tiers share the same engine option value.
     */
    private boolean isLargeScreen;
    
    private Typeface digitTypeface;
    private org.andengine.opengl.font.Font digitRegion;
    private org.andengine.opengl.texture.Texture digitTexture;
    
    BitmapTextureAtlas backPanelTexture;
	org.andengine.opengl.texture.region.TextureRegion backPanelRegion;
	
	BitmapTextureAtlas frontPanelTexture;
	org.andengine.opengl.texture.region.TextureRegion frontPanelRegion;
	
	BitmapTextureAtlas greenTexture;
	org.andengine.opengl.texture.region.TextureRegion greenRegion;
	
	BitmapTextureAtlas redTexture;
	org.andengine.opengl.texture.region.TextureRegion redRegion;
	
	BitmapTextureAtlas ballTexture;
	org.andengine.opengl.texture.region.TextureRegion ballRegion;
    
	StatusScene gameScene;
	CreditsScene menuScene;
	
	private org.andengine.engine.camera.SmoothCamera camera;
	
	/**
	 * cameraWidth and cameraHeight are a fixed 480 by 800 virtual size. screenWidth and
	 * screenHeight hold the shorter and longer physical sides after onCreateEngineOptions swaps
	 * them, so the size tiers do not depend on orientation.
	 */
	private float cameraWidth ;
	private float cameraHeight ;
	private float screenWidth ;
	private float screenHeight ;
	private float cameraCenterX ;
	private float cameraCenterY ;
		
	public boolean paused = false;
	
	boolean adsEnabled = true;
	
	DecimalFormat numberFormat = new DecimalFormat("####");
	
    private boolean vibrationOn;
    private boolean soundOn;

	/**
	 * 0 while the status scene is shown and 1 while the credits scene is shown; onBackPressed and
	 * onStatusChanged read it to decide whether to return to the status scene.
	 */
	private int currentScene;
	
    private org.andengine.opengl.texture.TextureManager textureManager;
	private org.andengine.opengl.vbo.VertexBufferObjectManager vertexBufferManager;
	
	int statusCode = 0; 
	
	String versionName = "";
	
	String appName = "";
	
	int languageIndex = 0;
	
	private org.andengine.opengl.font.FontManager fontManager = null;

	NavigationDrawerFragment navigationDrawer;
	
	private CharSequence title;
	
	private AssetManager assets = null;

	private org.andengine.audio.music.MusicManager musicManager = null;
	
	private org.andengine.audio.sound.SoundManager soundManager = null;
		
    /**
     * One preference file holds the keys "connectionStatus", "showInterstitial" and
     * "isFirstTimeEver", which the getters and setters below read and write.
     */
    public final String prefsName = "xmlset";

	InterstitialAd interstitialAd;
	
    ServiceTestConnection testService;
    
    boolean serviceStarted = false;
    
    /**
     * unbindTestService only unbinds while this is true, and it clears the flag afterwards, so a
     * second unbind call does nothing.
     */
    boolean serviceBound = false;
    
    /**
     * The same connection object must go to bindService and unbindService, because Android matches
     * the unbind call by that instance; keep this one field and do not create a new handler.
     */
    private ServiceConnection serviceConnection = new ServiceConnectionHandler(this);
    
    FrameLayout container;
    
    AdView bannerAd;
    
    SharedPreferences prefs;
    
    /** The trackers HashMap is used to store the configured, ready-to-use Tracker instances. */
    HashMap<TrackerType, com.google.android.gms.analytics.Tracker> trackers = new HashMap<TrackerType, com.google.android.gms.analytics.Tracker>();
    /**
     * The single tracker instance used to log analytics events for all of the
     * app's activities.  
     */
    com.google.android.gms.analytics.Tracker analyticsTracker;
    
    /**
     * Returns the tracker for the given type, creating it from its XML configuration on first use.
     *
     * @param trackerId the type of tracker to return
     * @return the cached tracker
     */
    synchronized com.google.android.gms.analytics.Tracker getTracker(TrackerType trackerId) {
      // Each tracker type is built only once and then cached; any type other than APP_TRACKER or
      // GLOBAL_TRACKER falls through to the ecommerce configuration. The method is synchronized
      // because the HashMap itself is not.
      if (!trackers.containsKey(trackerId)) {
        com.google.android.gms.analytics.GoogleAnalytics analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this);
        // Choose what type of app to track, based on given id.
        com.google.android.gms.analytics.Tracker tracker = 
            (trackerId == TrackerType.APP_TRACKER) ? analytics.newTracker(R.xml.app_tracker)
            : ((trackerId == TrackerType.GLOBAL_TRACKER) ? analytics.newTracker(R.xml.global_tracker): analytics.newTracker(R.xml.ecommerce_tracker));
        
        trackers.put(trackerId, tracker);
          }
      return trackers.get(trackerId);
    }
    
    
	/**
	 * Loads the textures.
	 */
	private void loadTextures() {

		// Three size tiers keyed on the longer screen side, which onCreateEngineOptions() stores in screenHeight; the
		// 600 and 1100 limits must match those in initDigitText and onCreateEngineOptions(). Smaller tiers are scaled
		// from the large images: about 0.4 for small and 2/3 for medium, e.g. 765 × 0.4 = 306 and
		// 765 × 2/3 = 510.
		if (screenHeight < 600) {

			// Each atlas is exactly the size of the single image placed at 0,0. Replacing an asset
			// with a larger image therefore needs the atlas size changed to match. Sizes are
			// rounded from the large tier: green is 256 × 0.4 = 102.4, giving 102, and 256 × 2/3 ≈
			// 170.7, giving 171; the ball is 88 × 0.4 = 35.2, giving 35, and 88 × 2/3 ≈ 58.7,
			// giving 59.
			backPanelTexture = new BitmapTextureAtlas(textureManager, 306, 207,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			backPanelRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(backPanelTexture, this, "gfx/small/backPanel.png",
							0, 0);
			backPanelTexture.f();
			
			
			frontPanelTexture = new BitmapTextureAtlas(textureManager, 343, 244,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			frontPanelRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(frontPanelTexture, this, "gfx/small/frontPanel.png",
							0, 0);
			frontPanelTexture.f();
			
			
			greenTexture = new BitmapTextureAtlas(textureManager, 102, 102,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			greenRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(greenTexture, this, "gfx/small/green.png",
							0, 0);
			greenTexture.f();
			
			
			redTexture = new BitmapTextureAtlas(textureManager, 102, 102,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			redRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(redTexture, this, "gfx/small/red.png",
							0, 0);
			redTexture.f();
			
			ballTexture = new BitmapTextureAtlas(textureManager, 35, 35,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			ballRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(ballTexture, this, "gfx/small/ball.png",
							0, 0);
			ballTexture.f();
			
		} else if (screenHeight < 1100) {
			
			backPanelTexture = new BitmapTextureAtlas(textureManager, 510, 345,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			backPanelRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(backPanelTexture, this, "gfx/medium/backPanel.png",
							0, 0);
			backPanelTexture.f();
			
			
			frontPanelTexture = new BitmapTextureAtlas(textureManager, 571, 406,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			frontPanelRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(frontPanelTexture, this, "gfx/medium/frontPanel.png",
							0, 0);
			frontPanelTexture.f();
			
			
			greenTexture = new BitmapTextureAtlas(textureManager, 171, 171,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			greenRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(greenTexture, this, "gfx/medium/green.png",
							0, 0);
			greenTexture.f();
			
			
			redTexture = new BitmapTextureAtlas(textureManager, 171, 171,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			redRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(redTexture, this, "gfx/medium/red.png",
							0, 0);
			redTexture.f();
			
			ballTexture = new BitmapTextureAtlas(textureManager, 59, 59,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			ballRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(ballTexture, this, "gfx/medium/ball.png",
							0, 0);
			ballTexture.f();
			
		} else {
			
			backPanelTexture = new BitmapTextureAtlas(textureManager, 765, 517,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			backPanelRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(backPanelTexture, this, "gfx/backPanel.png",
							0, 0);
			backPanelTexture.f();
			
			
			frontPanelTexture = new BitmapTextureAtlas(textureManager, 857, 609,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			frontPanelRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(frontPanelTexture, this, "gfx/frontPanel.png",
							0, 0);
			frontPanelTexture.f();
			
			
			greenTexture = new BitmapTextureAtlas(textureManager, 256, 256,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			greenRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(greenTexture, this, "gfx/green.png",
							0, 0);
			greenTexture.f();
			
			
			redTexture = new BitmapTextureAtlas(textureManager, 256, 256,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			redRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(redTexture, this, "gfx/red.png",
							0, 0);
			redTexture.f();
			
			ballTexture = new BitmapTextureAtlas(textureManager, 88, 88,
					org.andengine.opengl.texture.TextureOptions.BILINEAR);
			ballRegion = org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory
					.a(ballTexture, this, "gfx/ball.png",
							0, 0);
			ballTexture.f();
			
		}
	}

	/**
	 * Needs loadTextures and initDigitText to have run, because every region and the digit font
	 * are passed into the scene. The scene's first status is whatever was last saved under
	 * "connectionStatus".
	 */
	private void createGameScene() {

		gameScene = new ServiceToggleButton(this, cameraWidth,
				cameraHeight, screenWidth, screenHeight, vertexBufferManager, null, soundOn, vibrationOn,
				frontPanelRegion, backPanelRegion,  greenRegion, 
				redRegion, getConnectionStatus(), ballRegion, digitRegion); 
		// The TimerHandler's first argument is a 1.0-second interval, and it wraps a
		// StatusTimerListener tied to this activity.
		gameScene.a(new org.andengine.engine.handler.timer.TimerHandler(1.0f,
				new StatusTimerListener(this)));
	}
	
	public MainActivity(){
		
	}
	
	/**
	 * A missing key yields 0, the same value onResumeGame() stores when no service is bound.
	 */
	final int getConnectionStatus(){
		int result = 0;
		
		// prefs is loaded lazily here and again in each other preference accessor, so whichever
		// runs first caches it for all the others.
		if(prefs == null)
		prefs = this.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE );
		
		if(prefs != null)
		result = prefs.getInt("connectionStatus", 0);
		
		return result;
	}
	
	/**
	 * The texture and typeface are created only on the first call, but a new Font is built on
	 * every call. Texture and font sizes follow the same tiers as loadTextures: 768 × 0.5 = 384
	 * and 768 × 2/3 = 512; 97 × 0.4 = 38.8 gives 39, and 97 × 2/3 ≈ 64.7 gives 64.5.
	 */
	private void initDigitText(){
		 // Opaque white, with alpha, red, green and blue all at 255.
		 int color = Color.argb(255, 255, 255, 255);
		 

		if(digitTexture == null){
			if (screenHeight < 600) {
				
				
				 digitTexture = new BitmapTextureAtlas(textureManager, 384, 384, org.andengine.opengl.texture.TextureOptions.BILINEAR);
				
			} else if (screenHeight < 1100) {
	
				
				digitTexture = new BitmapTextureAtlas(textureManager, 512, 512, org.andengine.opengl.texture.TextureOptions.BILINEAR);
				
			} else {
				
				
			digitTexture = new BitmapTextureAtlas(textureManager, 768, 768, org.andengine.opengl.texture.TextureOptions.BILINEAR);
			
				
			}
			}   
		 
		// Typeface.createFromAsset does not use the FontFactory base path set in
		// onCreateResources, so the full "font/" path is written out here.
		if(digitTypeface == null)
			 digitTypeface = Typeface.createFromAsset(assets, "font/digital_7.ttf");
		 
		 
			if (screenHeight < 600) {

			        digitRegion = new org.andengine.opengl.font.Font(fontManager, digitTexture, digitTypeface, 39f, true, color); 
				
			} else if (screenHeight < 1100) {
	
				digitRegion = new org.andengine.opengl.font.Font(fontManager, digitTexture, digitTypeface, 64.5f, true, color); 
				
			} else {

				digitRegion = new org.andengine.opengl.font.Font(fontManager, digitTexture, digitTypeface, 97f, true, color); 
				
			}
		

	        digitRegion.d();



			 // The "####" pattern has no grouping, so formatting 1234567890 gives the ten digits.
			 // These are joined to the same digits again and a letter set, so each digit appears
			 // twice in the character array.
			 digitRegion.a((""+numberFormat.format(1234567890L)).concat("1234567890abcdefghiklmnoprstuABCDEFGHIKLMNOPRSTU").toCharArray());	
		 

	}
	
	
/**
 * Views may only be changed on the UI thread, so these two helpers post runnables there; callers
 * can then be on an engine thread.
 */
final void showAdOnUi()
	{
		runOnUiThread(new ShowAdRunnable(this));

	}
	
	final void hideAdOnUi() {
		
		runOnUiThread(new HideAdRunnable(this));

		}
	
	
	final void loadInterstitialAd()
	{
		
		// The ad is created and its load requested only once; later calls do nothing while
		// interstitialAd is not null.
		if(interstitialAd == null){
		// Create an interstitial ad.
		interstitialAd = new InterstitialAd(this);
		// Set an ad unit ID for interstitial ad.
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		
        // The emulator and each listed device hash are registered as test devices, so those
        // devices are served test ads rather than live ones.
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("D56DC844E032B87040DD1390D0C05AC7")
        .addTestDevice("CEFF3983B59013557141419BE6C98243")
        .addTestDevice("FBE5ED1C94A18232BF015611B10EAD4B")
        .addTestDevice("B86102D433A8CC07E9E3DA274D5EF3B1")
        .addTestDevice("5599A7A970D50163129EAC9ED8EF7E03")
		.addTestDevice("33042B700F380067BAF3FA5F83AE59CC")
		.addTestDevice("1B5274058EBE18A9A4878EA8D760739A")
		.addTestDevice("1B76A363D8D61B97EE05E62130857523")
		.addTestDevice("BCE2777EA24BE5E4A90C49ACE51858DD")
		.addTestDevice("BEBCF05B02AF8EA1768548C46F46259A")
		.addTestDevice("3797CB598349E720463D8109347DC2D4")
        .build();

// Load ads into Interstitial Ads.
interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * A missing key gives false, so no interstitial is requested until something stores true.
	 */
	private boolean isShowInterstitial() {
		boolean result = false;
		
		if(prefs == null)
		prefs = this.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE );
		
		if(prefs != null)
		result = prefs.getBoolean("showInterstitial", false);
		
		
		return result;
	
	}
	
	/**
	 * A missing key gives true, so a fresh install counts as a first run until setFirstRun(false)
	 * is stored.
	 */
	private boolean isFirstRun(){
		boolean result = false;

		if(prefs == null)
			prefs = this.getSharedPreferences(prefsName,
					Context.MODE_PRIVATE );
			
			if(prefs != null)
			result = prefs.getBoolean("isFirstTimeEver", true);

			
			return result;

	}
		
	/**
	 * Gets the app tracker lazily, in case onCreate's setup failed or has not run, then sends one
	 * event hit.
	 */
	void sendAnalyticsEvent(String category, String action, String label){
		
		try {
			
			if(analyticsTracker == null)
				analyticsTracker = this.getTracker(TrackerType.APP_TRACKER);
			
			  analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
		      .setCategory(category)
		      .setAction(action)
		      .setLabel(label)
		      .build());
		}
		
		catch(Exception ex)	{	
            a("Error in events");
            // Stops the error report from repeating. A failure reports an "ERRORS" event labelled
            // "sendAnalyticsEvent". If that report also fails, its label matches here and no
            // further call is made, so at most one nested attempt happens.
            if(!"sendAnalyticsEvent".equals(label))
    		this.sendAnalyticsEvent("ERRORS", "Android", "sendAnalyticsEvent");
		}
		}
		
	/**
	 * commit writes to disk synchronously on the calling thread; its boolean result is not checked
	 * here or in the other setters.
	 */
	private void setShowInterstitial(boolean value){
	
		if(prefs == null)
		prefs = this.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE );
		
		if(prefs != null){
		Editor editor = prefs.edit();
		
		// edit the preference
		editor.putBoolean("showInterstitial", value);
		
		// commit the edits
		editor.commit();
		}
		
	}
	
	/**
	 * onResumeGame stores 0, 1 or 2 here, and getConnectionStatus reads the value back when the
	 * status scene is next built.
	 */
	void setConnectionStatus(int value){
		
		if(prefs == null)
			prefs = this.getSharedPreferences(prefsName,
					Context.MODE_PRIVATE );
		
			if(prefs != null){
			Editor editor = prefs.edit();
			
			// edit the preference
			editor.putInt("connectionStatus", value);
			
			// commit the edits
			editor.commit();
			}
			
		}
	
	private void setFirstRun(boolean value){
		
		if(prefs == null)
		prefs = this.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE );
		
		if(prefs != null){
		Editor editor = prefs.edit();
		
		// edit the preference
		editor.putBoolean("isFirstTimeEver", value);
		
		// commit the edits
		editor.commit();
		}
		
	}

	/**
	 * Ids other than 0 and 1 are ignored. Both branches clear the camera's chase entity and HUD,
	 * so neither scene inherits the other's camera state.
	 */
	private void switchScene(int id){

		
		switch(id){
		
		case 0:
		mEngine.setScene(gameScene); 
		camera.setChaseEntity(null);
		camera.setHUD(null);
		currentScene = 0;
		
		 // releaseCreditsScene queues its work on the update thread, so the release runs after the
		 // status scene has been set and the credits scene is no longer shown.
		 releaseCreditsScene();
		
		break;
		
		case 1:
			
			// createCreditsScene does nothing if menuScene already exists, so repeated switches to
			// 1 reuse the same credits scene.
			createCreditsScene();
		camera.setHUD(null);
		camera.setChaseEntity(null);
			mEngine.setScene(menuScene);
		currentScene = 1;
		break;
			
		}
		
	}
	
	@Override
	public org.andengine.engine.Engine onCreateEngine(
			org.andengine.engine.options.EngineOptions pEngineOptions) {

		// A LimitedFPSEngine caps engine updates at 60 per second.
		return new org.andengine.engine.LimitedFPSEngine(pEngineOptions, 60);
		
	}
	
	@Override
	public void onStatusChanged(int status) {

		// Codes: 0 leaves the credits scene, 1 opens settings, 2 opens help, 3 shows credits; any
		// other value is ignored. For 1 and 2, refreshUi first posts the interstitial runnable to
		// the UI thread.
		switch(status){
		
		case 0:
			
		// Switching only from the credits scene avoids resetting the status scene and queuing a
		// needless release.
		if(currentScene == 1)
			switchScene(0);
			

			break;
			
		case 1:
			
			refreshUi();
			openSettings();
			break;
			
			
		case 2:
		
			refreshUi();
			openHelp();
			
			break;
			
			
			
		case 3:
			switchScene(1);
		
			break;
		
		}
	}

	
	public void moveDrawerToFront(){

		try{
			
		// Only a failure to post the runnable is caught here. An exception thrown inside the
		// runnable happens later on the UI thread, outside this try.
		this.runOnUiThread(new BringAdToFrontRunnable(this));

		}
		
		catch(Exception ex){		
            a("Error moving drawer to front");
		this.sendAnalyticsEvent("ERRORS", "Android", "moveDrawerToFront");
		}			
				}
	
	public  void setupActionBar(){
		
		android.support.v7.app.ActionBar actionbar =  getSupportActionBar();
		
		// 0 is ActionBar.NAVIGATION_MODE_STANDARD, meaning no tabs or list navigation; the title
		// comes from getTitle() as saved in onCreate.
		actionbar.setNavigationMode(0);		

		actionbar.setDisplayShowTitleEnabled(true);
		
		actionbar.setTitle(title);
		
	
	}
	
	public org.andengine.engine.options.EngineOptions onCreateEngineOptions() {
		
	    final DisplayMetrics dm = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(dm);
	    
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        float swap;
        
        
        // Puts the shorter side in screenWidth and the longer in screenHeight. For example, a 1280
        // by 720 landscape reading becomes 720 by 1280 and lands in the top tier.
        if(screenWidth > screenHeight){
        
         swap = screenWidth;
        
        screenWidth = screenHeight;
        
        screenHeight = swap;
        
        }
        
        swap = screenWidth/screenHeight;

		// The scene always works in 480 by 800 units. RatioResolutionPolicy keeps the 0.6
		// width-to-height ratio on any screen, so layout code can use fixed coordinates.
		cameraWidth = 480f;
		
		cameraHeight = 800f;

		// cameraCenterY works out to 400 and is passed to the credits scene.
		cameraCenterX = cameraWidth / 2;
		cameraCenterY = cameraHeight / 2;

		if (screenHeight < 600) {
			
			isLargeScreen = false;
			
		} else if (screenHeight < 1100) {

			isLargeScreen = true;
			

		} else {
			
			isLargeScreen = true;
	

		}

		// The SmoothCamera's last three arguments are the largest horizontal speed (1100),
		// vertical speed (750) and zoom change rate (0.1) it uses when easing toward a new
		// position or zoom.
		camera = new org.andengine.engine.camera.SmoothCamera(0f, 0f, cameraWidth,
				cameraHeight, 1100f, 750f, 0.1f);

		// true requests a full-screen surface; PORTRAIT_FIXED is what onCreate later maps to
		// SCREEN_ORIENTATION_PORTRAIT.
		final org.andengine.engine.options.EngineOptions engineOptions = new org.andengine.engine.options.EngineOptions(
				true, org.andengine.engine.options.ScreenOrientation.PORTRAIT_FIXED,
				new org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy(cameraWidth, cameraHeight),
				camera);

		engineOptions.c().a(true);
		engineOptions.d().b(true);
		engineOptions.d().a(true);
		
		engineOptions.e().a(true);
	
		if(!isLargeScreen)
			engineOptions.d().a().a(10);
		else
			engineOptions.d().a().a(12);


		return engineOptions;
	}
	
	@Override
	protected void onCreateResources() {
		// After these calls, font loading through FontFactory looks under "font/", and music and
		// sound loading looks under "mfx/".
		org.andengine.opengl.font.FontFactory.setAssetBasePath("font/");
		org.andengine.audio.music.MusicFactory.setAssetBasePath("mfx/");
		org.andengine.audio.sound.SoundFactory.setAssetBasePath("mfx/");
	
		// R.string.lang must hold an integer; any other text makes parseInt throw, and nothing
		// here catches it.
		languageIndex = Integer.parseInt(this.getResources().getString(R.string.lang));
		
		// assets and fontManager must be set before initDigitText(), which reads both, and the
		// digit font must exist before onCreateScene() passes digitRegion to the game scene.
		assets = this.getAssets();
		textureManager = this.getTextureManager();
		vertexBufferManager = this.getVertexBufferObjectManager();
		musicManager = this.mEngine.getMusicManager();
		soundManager = this.mEngine.getSoundManager();
		fontManager = this.getFontManager();
initDigitText();
		this.loadTextures();
		try {
		    // versionName and appName are later shown by the credits scene. If the package lookup
		    // throws, both keep their initial empty strings, because appName is set after the
		    // lookup.
		    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		    versionName = pInfo.versionName;
		    appName = this.getResources().getString(R.string.app_name);
		} catch (PackageManager.NameNotFoundException ex) {
			ex.printStackTrace();
            a("Error getting app name");
    		this.sendAnalyticsEvent("ERRORS", "Android", "AppNameAndVersion");
		}		
	}

	

	@Override
	protected org.andengine.entity.scene.Scene onCreateScene() {

		// Relies on onCreateResources() having loaded every region passed to the scene.
		this.createGameScene();
		
		// FPSLogger writes the frame rate to the debug log at regular intervals.
		this.mEngine.registerUpdateHandler(new org.andengine.entity.util.FPSLogger());
		
		// Starts on the status scene, so the back button leaves the activity until credits are
		// opened.
		currentScene = 0;
		
		return gameScene;
	}

	
	
	
	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		
		
	     camera.e(1f);
		
	     // 0 when no service is bound, otherwise 1 or 2 depending on the service's flag
	     int id = 2;
	     
	     getConnectionStatus();
		// Traced cases: no bound service gives 0 and the turned-off display; a service whose
		// connectionOk is true gives 1; a bound service whose connectionOk is false gives 2. Each
		// case also saves its value for the next scene build.
		if(testService != null){
		if(testService.connectionOk)
			id = 1;
		}
		else id = 0;
		
		
		switch(id){
		case 0:
			gameScene.showTurnedOff();
			setConnectionStatus(0);
			
			break;
			
		case 1:
			gameScene.setStatus(1);
			setConnectionStatus(1);
			
			break;
			
		case 2:
			gameScene.setStatus(2);
			setConnectionStatus(2);
			
			break;
			
			
		}
		
		// The flag is cleared before help opens, so help appears only on the very first resume
		// after installation.
		if(isFirstRun()) {
			setFirstRun(false);
			openHelp();
		}

	}
	
	
	@Override
	public void onBackPressed() {
		
		// On the credits scene, back returns to the status scene instead of closing the activity.
		if(currentScene == 1)
			switchScene(0);
		else
	super.onBackPressed();
	
	}
	
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		
		// Clears any flag saved by an earlier run, so onWindowFocusChanged does not request an
		// interstitial when the window first gains focus.
		this.setShowInterstitial(false);
		

 mGamePaused = true;
		
			    // The engine is built here, and onCreateEngineOptions fills the screen and camera
			    // fields that later resource loading depends on.
			    this.mEngine = this.onCreateEngine(this.onCreateEngineOptions());
			    
			    this.mEngine.start();

			    org.andengine.engine.options.EngineOptions engineOptions = this.mEngine.getEngineOptions();


			    if(engineOptions.d().c() ||
			       engineOptions.d().b()) {
			        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			    }

			    // The options always ask for PORTRAIT_FIXED, so in practice only the portrait
			    // branch runs. The sensor cases fall back to fixed orientation on systems older
			    // than Gingerbread.
			    switch(engineOptions.f()) {
			        case LANDSCAPE_FIXED:
			            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			            break;
			        case LANDSCAPE_SENSOR:
			            if(org.andengine.util.system.SystemUtils.SDK_VERSION_GINGERBREAD_OR_LATER) {
			                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			            } else {
			                org.andengine.util.debug.Debug.w(org.andengine.engine.options.ScreenOrientation.class.getSimpleName() + "." + org.andengine.engine.options.ScreenOrientation.LANDSCAPE_SENSOR + " is not supported on this device. Falling back to " + org.andengine.engine.options.ScreenOrientation.class.getSimpleName() + "." + org.andengine.engine.options.ScreenOrientation.LANDSCAPE_FIXED);
			                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			            }
			            break;
			        case PORTRAIT_FIXED:
			            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			            break;
			        case PORTRAIT_SENSOR:
			            if(org.andengine.util.system.SystemUtils.SDK_VERSION_GINGERBREAD_OR_LATER) {
			                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
			            } else {
			                org.andengine.util.debug.Debug.w(org.andengine.engine.options.ScreenOrientation.class.getSimpleName() + "." + org.andengine.engine.options.ScreenOrientation.PORTRAIT_SENSOR + " is not supported on this device. Falling back to " + org.andengine.engine.options.ScreenOrientation.class.getSimpleName() + "." + org.andengine.engine.options.ScreenOrientation.PORTRAIT_FIXED);
			                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			            }
			            break;
			        default:

			    }

	     // The drawer fragment must exist in activity_main, because onCreateOptionsMenu and the
	     // pre-API-16 listeners below use it without a null check.
	     navigationDrawer = (NavigationDrawerFragment)
	                getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
	        
	        title = getTitle();

	        // Set up the drawer.
	    	navigationDrawer.setUp(
	                R.id.navigation_drawer,
	                (DrawerLayout) findViewById(R.id.drawer_layout));
	    	
	    	
	    	container = (FrameLayout) findViewById(R.id.container);
	    	container.setBackgroundColor(Color.BLACK);
	    	
	    	// The render surface fills the container and is centred in it.
	    	FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.FILL_PARENT, android.widget.LinearLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);
	    	mRenderSurfaceView = new org.andengine.opengl.view.RenderSurfaceView(this);
	    	
	    	mRenderSurfaceView.setRenderer(mEngine, this);
	    	
	        mRenderSurfaceView.refreshDrawableState();
	        container.addView(mRenderSurfaceView, containerParams);

	    	// The banner sits at the bottom left and starts out GONE, so it takes no space until
	    	// something makes it visible.
	    	FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM);
	         bannerAd = new AdView(this);
	        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	        bannerAd.setAdSize(AdSize.SMART_BANNER);
	      bannerAd.refreshDrawableState();
	      
	      bannerAd.setVisibility(View.GONE);
	      
	      try{
		      // A fully transparent background lets the scene show through around the ad.
		      bannerAd.setBackgroundColor(0x00000000);
	      }
	      
	  	catch(Exception ex)	{
	  		
           a("Error in adview setup");
    		this.sendAnalyticsEvent("ERRORS", "Android", "Transparent");
	  	}
	      
	      bannerAd.setAdListener(new AdLoadedListener(this));
	      
	        AdRequest adRequest = new AdRequest.Builder()
	        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	        .addTestDevice("D56DC844E032B87040DD1390D0C05AC7")
	        .addTestDevice("CEFF3983B59013557141419BE6C98243")
	        .addTestDevice("B86102D433A8CC07E9E3DA274D5EF3B1")
	        .addTestDevice("5599A7A970D50163129EAC9ED8EF7E03")
			.addTestDevice("FBE5ED1C94A18232BF015611B10EAD4B")
	        .addTestDevice("33042B700F380067BAF3FA5F83AE59CC")
			.addTestDevice("1B5274058EBE18A9A4878EA8D760739A")
			.addTestDevice("1B76A363D8D61B97EE05E62130857523")
			.addTestDevice("BCE2777EA24BE5E4A90C49ACE51858DD")
			.addTestDevice("BEBCF05B02AF8EA1768548C46F46259A")
			.addTestDevice("3797CB598349E720463D8109347DC2D4")
	        .build();
	        
	        bannerAd.loadAd(adRequest);
	        
	    	try{
	    		
	    		// setLayerType exists from API 11, which is the first level above 10; the banner
	    		// is drawn on a software layer.
	    		if (Build.VERSION.SDK_INT > 10)
		bannerAd.setLayerType(View.LAYER_TYPE_SOFTWARE, null); 

	    	}
	    	catch(Exception ex)	{
	    		
            a("Error setting up software layer");
	    		this.sendAnalyticsEvent("ERRORS", "Android", "Software Layer");
	    		
	    	}
	    	
	        // The banner is added after the render surface, and a FrameLayout draws later children
	        // on top, so the ad appears over the scene.
	        container.addView(bannerAd, adParams);
	        
	        // Asks GLSurfaceView to keep the GL context while paused, so textures may not need
	        // reloading on resume.
	        if(Build.VERSION.SDK_INT >= 15)
	        	mRenderSurfaceView.setPreserveEGLContextOnPause(true);
	    	    
	    	// Focus and touch listeners are attached to the drawer only below API 16.
	    	if(Build.VERSION.SDK_INT < 16){
	    	navigationDrawer.drawerLayout.setOnFocusChangeListener(new FocusChangeListener(this));
	    	navigationDrawer.drawerLayout.setOnTouchListener(new TouchListener(this));
	    	}
	    	
	    	this.moveDrawerToFront();

	    	
	    	
	    	// One screen-view hit is sent per onCreate, so a recreated activity, for example after
	    	// rotation, counts as a new view.
	    	try {
				
	    	    // Get tracker.
	    	    analyticsTracker = this.getTracker(TrackerType.APP_TRACKER);
	    	    // Set screen name.  
	    	    analyticsTracker.setScreenName("My Internet Status Activity");
	    	    analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	    	}
			
			catch(Exception ex)				{
				a("Error setting up tracker");
	    		this.sendAnalyticsEvent("ERRORS", "Android", "Tracker");
				}
	    	
	   	        
	    	// Posted to the UI thread, so it runs after onCreate returns.
	    	runOnUiThread(new RefreshStatusRunnable(this));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Only show items in the action bar relevant to this screen
	    // if the drawer is not showing. Otherwise, let the drawer
	    // decide what to show in the action bar.
	    if (!navigationDrawer.isDrawerOpen()) {
	        getMenuInflater().inflate(R.menu.main, menu);

	        setupActionBar();
	        
	        return true;
	    }
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		
		try{
		if(bannerAd != null) bannerAd.destroy();
		}
		
		catch(Exception ex)			{
			a("Error cleaning activity");
			this.sendAnalyticsEvent("ERRORS", "Android", "onDestroy");
		}
		
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    int id = item.getItemId();
	    
	    // The settings item opens settings and then posts the interstitial runnable. The exit item
	    // calls the base onBackPressed directly, which skips this class's return-to-status-scene
	    // check.
	    if (id == R.id.action_settings){
        
	    	
	    	
	    	openSettings();
	    	
	    	refreshUi();
	    	
	    }
	    else if(id == R.id.action_exit)
	    super.onBackPressed();
	    
	    else return super.onOptionsItemSelected(item);
	    return true;
	}
	
	@Override
	protected void onPause() {
		try{
		// The banner is paused before the base pause and resumed after the base resume, so it is
		// never active while the activity is paused.
		if(bannerAd != null) bannerAd.pause();
	    }
	    
		catch(Exception ex)			{
			a("Error pausing");
			this.sendAnalyticsEvent("ERRORS", "Android", "onPause");
		}
	    super.onPause();
	}
	
	@Override
	protected synchronized void onResume() {
		super.onResume();
	this.x();
        
        try{
        	if(bannerAd != null) bannerAd.resume();
        }
        
		catch(Exception ex)			{
			a("Error onResume");
			this.sendAnalyticsEvent("ERRORS", "Android", "onPause");
		}
        
	}
	
	@Override
	protected void onStart() {
	    super.onStart();
	    
	    // Binding follows the visible lifetime: bound in onStart and released in onStop.
	    bindTestService();
	}

	@Override
	protected void onStop() {
	    super.onStop();
	    
	    this.unbindTestService();
	}
	
	@Override
	public synchronized void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		// When focus returns with the "showInterstitial" flag set, refreshUi posts the
		// interstitial runnable.
		if(hasFocus)
			if(this.isShowInterstitial())
				this.refreshUi();
		
		
	}
	
	public void startTestService(){
		
		try{
			
		// If no service is bound yet, testService is null, so this line throws and the catch
		// reports the error; startService is then never reached.
		testService.alarmPending = true;
        serviceStarted = true;
			
			startService(new Intent(this,  ServiceTestConnection.class));
			
		}
		catch(Exception ex)		{
		    a("Error starting service Automatically\nClick button to start manually");
			this.sendAnalyticsEvent("ERRORS", "Android", "startService");
		}
	}

	public void stopTestService(){
		
		try{
		
		testService.alarmPending = false;
        serviceStarted = false;
			
        // Besides the stopService request, the bound instance is told to stop itself; a null
        // testService ends in the catch before either step.
        stopService(new Intent(this,  ServiceTestConnection.class));
        
        testService.stopSelf();
		
		}
		catch(Exception ex)		{
		    a("Error starting service");
			this.sendAnalyticsEvent("ERRORS", "Android", "stopService");
		}
	}
	
	public void bindTestService(){
		try{
			
		// BIND_AUTO_CREATE creates the service if it is not running, and ServiceConnectionHandler
		// receives the bound result.
		bindService(new Intent(this,  ServiceTestConnection.class), serviceConnection, Context.BIND_AUTO_CREATE);
		
		}
		
		catch(Exception ex)			{
		a("Error binding service please close the application (swipe off from recent app), and restart");
			this.sendAnalyticsEvent("ERRORS", "Android", "bindService");
		}
		
	}
	
	public void unbindTestService(){
		try{
		if(serviceBound)
		{
		unbindService(serviceConnection);
		serviceBound = false;
		}
		}
		
		catch(Exception ex)			{
			a("Error binding service please close the application (swipe off from recent app), and restart");
			this.sendAnalyticsEvent("ERRORS", "Android", "bindService");
		}
	}
	
	public void openSettings(){
		
		try{
		// startActivity can fail, for example if the activity is not declared. The catch keeps
		// that from closing this screen and reports the failure to analytics instead.
		Intent i = new Intent(this, SettingsActiv.class);
		
		this.startActivity(i);
		
		}
		
		catch(Exception ex)			{
		a("Error displaying settings");
			this.sendAnalyticsEvent("ERRORS", "Android", "createSettingsActivity");
		}
	}
	
	public void openHelp(){
		
		try{
		Intent i = new Intent(this, HelpActivity.class);
		
		this.startActivity(i);
		
		}
		
		catch(Exception ex)			{
		a("Error displaying help");
			this.sendAnalyticsEvent("ERRORS", "Android", "createSettingsActivity");
		}
	}


	
	public void createCreditsScene(){
		
		if(menuScene == null)
		{
		// Built from values set during engine setup: the 400-unit vertical centre, the longer
		// screen side, the digit font, and the version and app names.
		menuScene = new CreditsScene(vertexBufferManager, null, cameraCenterY, screenHeight, digitRegion, cameraWidth, versionName, appName);
		
		}
		
		}

	
	public void releaseCreditsScene(){
		// The work is queued on the update thread, so the scene is changed on the engine thread
		// and not during a frame.
		this.runOnUpdateThread(new DismissRunnable(this));
	}
	
	@Override
	public synchronized void x() {
		super.x();
	}
	
	/**
	 * Can be called from any thread, because the runnable is posted to the UI thread.
	 */
	public void refreshUi(){
		
		runOnUiThread(new DisplayInterstitialRunnable(this));
	}
	
}
