/*
 * Runs a cocos2d slot game in a full-screen Android activity and connects it to in-app billing,
 * interstitial ads, analytics sessions and Google Play Games achievements and leaderboards.
 * onCreate sets up the GL view, the director, sound and preferences. It then starts ads (unless
 * the remove-ads flag is stored), billing and the purchase handler, and last the main menu scene.
 * Game layers call back through public methods: purchase requests arrive as messages on
 * VegaSlotHandlerIAP, LevelUp and UpdateAchivement queue achievements, and HighScore sends them.
 * Pending unlocks and scores wait in mOutbox until pushAccomplishments sends them while signed in;
 * coins and level are read from SharedPref keys "coins" and "level".
 */
package com.evsara.partyslotvegasslot;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.iap.billing.util.BillingProcessor;
import com.evsara.partyslotvegasslot.Layers.CoinsView;
import com.evsara.partyslotvegasslot.Layers.GameLayer;
import com.evsara.partyslotvegasslot.Layers.MainMenuLayer;
import com.evsara.partyslotvegasslot.basegameutils.BaseGameActivity;
import com.evsara.partyslotvegasslot.common.Macros;
import com.evsara.partyslotvegasslot.common.SharedPref;
import com.evsara.partyslotvegasslot.common.SoundManager;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class VegasSlotsActivity extends BaseGameActivity
{
    /**
     * The surface cocos2d draws into; it is attached to the shared director and then used as the
     * activity's content view.
     */
    private CCGLSurfaceView mGLSurfaceView;
    private static final String LOG_TAG = "iabv3";
    /**
     * Created in initBilling during onCreate, used by the purchase handler and onActivityResult,
     * and released in onDestroy.
     */
    private BillingProcessor bp;
	/**
	 * Its isBuying flag is raised at the start of each onProductPurchased callback, before the
	 * product is examined.
	 */
	public CoinsView buyCoinLayer;
	
    /**
     * Set true at the end of onCreate; the first onAdLoaded after that shows the ad and clears the
     * flag, so only the launch interstitial appears without a game call.
     */
    private boolean isStartAdShow = false;
    /**
     * Stays false until the billing library reports onBillingInitialized; until then the handler
     * refuses purchases with a toast.
     */
    private boolean readyToPurchase = false;
    /**
     * SKU chosen by the last purchase message; it is the empty string when the requested amount
     * matches no pack.
     */
    public String PRODUCT_ID = "";
    
    private static final String BASE_KEY  = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    /**
     * coinsForProduct maps these ids back to amounts, and buyFeatureCoin maps amounts to them, so
     * the eight packs must stay in step in both methods.
     */
    public static final String SKU_COIN1000 = "1000_coins";
    public static final String SKU_COIN3200 = "3200_coins";
    public static final String SKU_COIN8000 = "8000_coins";
    public static final String SKU_COIN20000 = "20000_coins";
    public static final String SKU_COIN80000 = "80000_coins";
    public static final String SKU_COIN150000 = "150000_coins";
    public static final String SKU_COIN500000 = "500000_coins";
    public static final String SKU_COIN_1MILLION = "1_million_coins";
    public static final String SKU_REMOVE_ADS = "remove_ads";
    /**
     * Key in mPref (not in SharedPref) for the remove-ads flag, read in onCreate, onAdClosed and
     * showInterstitial.
     */
    public static final String PrefRemoveADs = "removeads";
    
    public VegaSlotHandlerIAP handlerIAP;
    /**
     * Last BUYCOIN_KIND value received by the handler: a coin amount, or -1 for removing ads.
     */
    private int coins = 0;
    
    /**
     * Filled by initAds and again by onStart; used as an ad test device and as the analytics user
     * id.
     */
    private String android_id;
    private static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";

    private InterstitialAd adView;
    private String TAG = "Admob";
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private Handler mHandler;
    private Runnable displayAd;

    private SharedPreferences mPref;
    /**
     * Stays null when ads were removed before launch, which is why loadInterstitial and
     * showInterstitial test it first.
     */
    private InterstitialAd iAd;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	// Window features must be requested before setContentView adds content, so this runs
    	// before the GL view is set.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Called before super.onCreate so the game helper does not sign in on start; sign-in
        // begins from HighScore.
        getGameHelper().setConnectOnStart(false);
        super.onCreate(savedInstanceState);
	
        
        mGLSurfaceView = new CCGLSurfaceView(this);

        CCDirector.sharedDirector().attachInView(mGLSurfaceView);


        CCDirector.sharedDirector().setDeviceOrientation(1);
        setContentView(mGLSurfaceView);

        CGSize winSize = CCDirector.sharedDirector().winSize();
        Log.i("size =", String.format("width = %f, height = %f", winSize.width, winSize.height));
        
        CCDirector.sharedDirector().setScreenSize(960, 640);
        // A 1/60 s interval, about 0.0167 s per frame, targets 60 frames per second.
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
        CCDirector.sharedDirector().setDisplayFPS(false);
        
        Macros.INIT_SIZE_SCALE();
        SharedPref.initialize();

        SoundManager.sharedSoundManager().initialize();
        // The stored "BGM" setting defaults to true, so music plays on first launch.
        if (SharedPref.getBooleanValue("BGM", true)) {
        	SoundManager.sharedSoundManager().playMusic(R.raw.background);
        }

		// The file name is the package name plus ".PREFNAME"; mode 0 is MODE_PRIVATE.
		String PREF_NAME = getPackageName()+".PREFNAME";
		mPref = getSharedPreferences(PREF_NAME, 0);
		
		// When the flag is set, iAd is never created, so later ad calls return early or only log.
		if(!getBoolean(PrefRemoveADs))
		{
				initAds();
		}
		// Billing is set up before the handler, so bp exists by the time a purchase message can
		// arrive.
		initBilling();
		initSocial();

		CCScene scene = CCScene.node();
        scene.addChild(new MainMenuLayer());
        CCDirector.sharedDirector().runWithScene(scene);
        
        // onCreate runs on the UI thread, so the runOnUiThread bodies in initAds and here run at
        // once: iAd exists before the load starts. The load finishes later, after isStartAdShow is
        // already true.
        loadInterstitial();
        isStartAdShow = true;
        
    }

    /**
     * Writes with commit on API 8 and below, where apply is missing, and with apply otherwise; it
     * does nothing if mPref is null.
     */
    public void setBoolean(String KEY,boolean Values)
    {
    	// apply() is only available after API level 8
    	if (Build.VERSION.SDK_INT <= 8)
    	{
    		if (mPref != null) {
    			SharedPreferences.Editor edit = mPref.edit();
    			edit.putBoolean(KEY, Values).commit();
    		}
    	} else {
    		if (mPref != null) {
    			SharedPreferences.Editor edit = mPref.edit();
    			edit.putBoolean(KEY, Values).apply();
    		}
    	}
    }
   
    /**
     * Missing keys and a null mPref both give false, so ads are on by default.
     */
    public boolean getBoolean(String KEY)
    {
		if(mPref != null){
			return mPref.getBoolean(KEY, false);
		}else return false;	
    }
	
    private void initBilling() {
        bp = new BillingProcessor(this, BASE_KEY, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId) {
            	// A purchase of "remove_ads" only sets the flag, so an interstitial already
            	// created is blocked by showInterstitial's flag check rather than destroyed.
            	buyCoinLayer.isBuying = true;
            	if(SKU_REMOVE_ADS.equalsIgnoreCase(productId))
            	{
            		setBoolean(PrefRemoveADs, true);
            	}else
            	{
            		// Unknown ids give 0 and return here, leaving the stored balance as it was.
            		int purchasedCoins = coinsForProduct(productId);
            		if (purchasedCoins <= 0) {
            			return;
            		}
            		int curCoins = SharedPref.getIntValue("coins", 0);
        			
        			
            		// Example: a stored balance of 5000 plus a "3200_coins" purchase stores 8200.
            		curCoins += purchasedCoins;
        			SharedPref.putValue("coins", curCoins);
        			
        	 		// The label text is read back from SharedPref, so it shows the value just
        	 		// stored.
        	 		GameLayer.displayCoins.setString(String.format("%d", SharedPref.getIntValue("coins", 0)));
            	}
                           
            }
            @Override
            public void onBillingError(int errorCode, Throwable error) {
            }
            @Override
            public void onBillingInitialized() {
                readyToPurchase = true;
            }
            @Override
            public void onPurchaseHistoryRestored() {
            }
        });
    }
    
    /**
     * Matching ignores case; every other id, "remove_ads" included, gives 0.
     */
    private int coinsForProduct(String productId)
    {
    	if (SKU_COIN1000.equalsIgnoreCase(productId)) return 1000;
    	if (SKU_COIN3200.equalsIgnoreCase(productId)) return 3200;
    	if (SKU_COIN8000.equalsIgnoreCase(productId)) return 8000;
    	if (SKU_COIN20000.equalsIgnoreCase(productId)) return 20000;
    	if (SKU_COIN80000.equalsIgnoreCase(productId)) return 80000;
    	if (SKU_COIN150000.equalsIgnoreCase(productId)) return 150000;
    	if (SKU_COIN500000.equalsIgnoreCase(productId)) return 500000;
    	if (SKU_COIN_1MILLION.equalsIgnoreCase(productId)) return 1000000;
    	return 0;
    }
    
    public void initSocial()
    {
    	handlerIAP = new VegaSlotHandlerIAP();
    }
    
    public void initAds()
    {
    	runOnUiThread(new Runnable() {
				@Override
				public void run() {
					
					// Read here because loadInterstitial needs it to mark this device as a test
					// device.
					android_id = Settings.Secure.getString(getContentResolver(),
	    	                Settings.Secure.ANDROID_ID); 
					
					iAd = new InterstitialAd(VegasSlotsActivity.this);
				    iAd.setAdUnitId(AD_UNIT_ID);
				    
				    iAd.setAdListener(new AdListener() {
				        @Override
				        public void onAdLoaded() {
				            Log.d(TAG, "onAdLoaded");
				            if ( isStartAdShow ) {
				            	showInterstitial();
				            	isStartAdShow = false;
				            }
				        }
				        @Override
				        public void onAdClosed(){
				        	super.onAdClosed();
				        	// After an ad closes, the next one is loaded unless ads were removed
				        	// meanwhile, so a later showInterstitial finds it ready.
				        	if(!VegasSlotsActivity.this.getBoolean(PrefRemoveADs))
			            	{
				        	loadInterstitial();
			            	}
				        }
				        @Override
				        public void onAdFailedToLoad(int errorCode) {
				            String errorReason = getErrorReason(errorCode);
				            Log.d(TAG, "Failed to load add : " + errorReason);
				        }
				    });
				}
			});	
    }
    
    public void loadInterstitial() {
    	runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// no interstitial is created once ads are removed
				if (iAd == null) {
					return;
				}
				// Requests are marked as test requests on the emulator and on this device's
				// ANDROID_ID.
				AdRequest adRequest = new AdRequest.Builder()
	            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	            .addTestDevice(android_id)
	            .build();
	        iAd.loadAd(adRequest);
			}
		});	
    }

    public void showInterstitial() {
    	runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// All three must hold: the ad exists, it has finished loading, and ads were not
				// removed during the session.
				if (iAd != null && iAd.isLoaded() && !VegasSlotsActivity.this.getBoolean(PrefRemoveADs) ) {
			        iAd.show();
			    } else {
			        Log.d(TAG, "Interstitial ad is not loaded yet");
			    }
			}
		});	   
    }
    
    /**
     * Maps the ad request error codes to log text; any other code gives "unknown error".
     */
    private String getErrorReason(int errorCode) {
        String errorReason = "";
        switch(errorCode) {
        case AdRequest.ERROR_CODE_INTERNAL_ERROR:
            errorReason = "internal error";
            break;
        case AdRequest.ERROR_CODE_INVALID_REQUEST:
            errorReason = "invalid request";
            break;
        case AdRequest.ERROR_CODE_NETWORK_ERROR:
            errorReason = "network Error";
            break;
        case AdRequest.ERROR_CODE_NO_FILL:
            errorReason = "no fill";
            break;
        default:
            errorReason = "unknown error";
        }

        return errorReason;
    }

    private void showToast(String message) {
    	Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing library gets the first look at each result; results it does not claim, such
        // as the leaderboard screen's, go to the base activity.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Turns a coin amount into its SKU, for example 8000 to "8000_coins"; -1 gives "remove_ads"
     * with a toast, and any other value gives "".
     */
    private String buyFeatureCoin(int kind)
    {
    	String productID = "";
    	if(kind == 1000)
    		productID = SKU_COIN1000;
    	else if(kind == 3200)
    		productID = SKU_COIN3200;
    	else if (kind == 8000)
    		productID = SKU_COIN8000;
    	else if (kind == 20000)
    		productID = SKU_COIN20000;
    	else if (kind == 80000)
    		productID = SKU_COIN80000;
    	else if(kind == 150000)
    		productID = SKU_COIN150000;
    	else if(kind == 500000)
    		productID = SKU_COIN500000;
    	else if (kind == 1000000)
    		productID = SKU_COIN_1MILLION;
    	else if (kind == -1)
    	{
    		Toast.makeText(VegasSlotsActivity.this, "Remove Ads", Toast.LENGTH_SHORT).show();
    		productID = SKU_REMOVE_ADS;
    	}
    	return productID;
    }
    @Override
    public void onStart( )
    {
    	super.onStart();
    	 // onStart runs on the UI thread, so both runnables run at once and in order: the session
    	 // starts before the user id is set.
    	 runOnUiThread(new Runnable() {
    			@Override
    			public void run() {
    				FlurryAgent.onStartSession(VegasSlotsActivity.this, FLURRY_API_KEY);
    			}
    		});		
   
    	 
    	  runOnUiThread(new Runnable() {
  			@Override
  			public void run() {
  				
  				android_id = Settings.Secure.getString(getContentResolver(),
  		                Settings.Secure.ANDROID_ID); 
  				FlurryAgent.setUserId(android_id);
  			}
  		});	
    }
    
    @Override
    public void onPause() {
        super.onPause();
        
        SoundManager.sharedSoundManager().pauseMusic();
        // Music and the director are paused together; onResume resumes them through SoundEngine
        // and the director.
        CCDirector.sharedDirector().onPause();
    }
    
    @Override
    public void onStop() {
        super.onStop();

    	 runOnUiThread(new Runnable() {
 			@Override
 			public void run() {
 				FlurryAgent.onEndSession(VegasSlotsActivity.this);
 			}
 		});	
    }
    @Override
    public void onResume() {
        super.onResume();
        
        SoundEngine.sharedEngine().resumeSound();
        
        CCDirector.sharedDirector().onResume();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        SoundManager.sharedSoundManager().stopMusic();
        
        // The director is ended and the billing connection released when the activity is
        // destroyed.
        CCDirector.sharedDirector().end();

        if (bp != null) {
            bp.release();
        }
    }
    public  void onBackPressed() 
    {
    	
    		super.onBackPressed();
    	
    }
    
    public static void requestFacebookLogin() {
    }
    
    public void moreGames() {
    	

    	showInterstitial();
    }
    
    /**
     * The level must be stored before checkForAchievements, which reads it back from SharedPref.
     */
    public void LevelUp(Integer level) {
    	
    	showInterstitial();
    	SharedPref.putValue("level", level);
    	checkForAchievements();
    }
   
    
    public void showMoreCoins() {
    	showInterstitial();
    }
    
    public void HighScore()
    {
    	runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// Sign-in is only started here, so isSignedIn may still be false below; then
				// nothing is sent and the queued items stay in mOutbox.
				beginUserInitiatedSignIn();
				finalScore = SharedPref.getIntValue("coins", 0);
				checkForAchievementsOnClick();
				updateLeaderboards(finalScore);
				if (isSignedIn()) {
					pushAccomplishments();
				}
				onShowLeaderboardsRequested();
			}
    	});
    }
    
    /**
     * Does nothing when not signed in; otherwise opens the all-leaderboards screen, whose result
     * onActivityResult passes on to the base class.
     */
    private void onShowLeaderboardsRequested() {
        if (isSignedIn()) {
            startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()),
                    RC_UNUSED);
        }
    }
    
    /**
     * Request codes given to startActivityForResult.
     */
    final int RC_RESOLVE = 5000, RC_UNUSED = 5001;
    
    /**
     * Holds achievements and scores waiting to be sent; it lives only as long as this activity
     * object.
     */
    AccomplishmentsOutbox mOutbox = new AccomplishmentsOutbox();

    /**
     * A true flag means an unlock is pending; a score of -1 means no score is pending, which is
     * what isEmpty checks.
     */
    class AccomplishmentsOutbox
    {
    	boolean mLevelUpAchievement = false;
    	boolean mLevel6Achievement = false;
    	boolean mLevel12Achievement = false;
    	boolean m1MillionAchievement = false;
    	boolean m500000Achievement = false;
    	int mBoredSteps = 0;
    	int mEasyModeScore = -1;
    	int mHardModeScore = -1;

    	boolean isEmpty() {
    	return !mLevelUpAchievement && !mLevel6Achievement && !mLevel12Achievement && !m1MillionAchievement &&
    	!m500000Achievement && mBoredSteps == 0 && mEasyModeScore < 0 && mHardModeScore < 0;
    	}
    	public void saveLocal(Context ctx) {

    	}
    	public void loadLocal(Context ctx) {

    	}
    	}
    /**
     * Each pending item is sent and then reset, so a second call with nothing new queued sends
     * nothing.
     */
    void pushAccomplishments() {

    	if (!isSignedIn()) {
    	mOutbox.saveLocal(this);
    	return;
    	}
    	if (mOutbox.m1MillionAchievement) {
    	Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_1million));
    	mOutbox.m1MillionAchievement = false;
    }
    if (mOutbox.m500000Achievement) {
    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_500000));
    mOutbox.m500000Achievement = false;
    }
    if (mOutbox.mLevelUpAchievement) {
    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_levelUp));
    mOutbox.mLevelUpAchievement = false;
    }
    if (mOutbox.mLevel6Achievement) {
    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_level6));
    mOutbox.mLevel6Achievement = false;
    }
    if (mOutbox.mLevel12Achievement) {
        Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_level12));
        mOutbox.mLevel12Achievement = false;
        }
    if (mOutbox.mEasyModeScore >= 0) {
    Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_easy),
    mOutbox.mEasyModeScore);
    mOutbox.mEasyModeScore = -1;
    }
    if (mOutbox.mHardModeScore >= 0) {
    Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_hard),
    mOutbox.mHardModeScore);
    mOutbox.mHardModeScore = -1;
    }
    mOutbox.saveLocal(this);
    
    }
    int finalScore;
    /**
     * Keeps only the higher pending score for the current mode. mHardMode is never set to true in
     * this class, so scores go to the easy slot. Example: pending 4000 and score 9000 stores 9000,
     * while score 3000 leaves 4000.
     */
    void updateLeaderboards(int finalScore) {
    	if(mHardMode && mOutbox.mHardModeScore < finalScore)
    		mOutbox.mHardModeScore = finalScore;
    	else if( !mHardMode && mOutbox.mEasyModeScore < finalScore)
    		mOutbox.mEasyModeScore = finalScore;
    	}
    
    private boolean mHardMode = false;
    void checkForAchievementsOnClick()
    {
		// Works from the stored coins and level, not from the finalScore field set by HighScore.
		int finalScore = SharedPref.getIntValue("coins", 0);
		int level = SharedPref.getIntValue("level", 0);

    	updateLeaderboards(finalScore);
    	if (level == -2){
    		mOutbox.mLevelUpAchievement = true;
    	}
    	// A stored level of 12 or more sets both the level-6 and level-12 flags; no toasts are
    	// shown on this path.
    	if (level >= 6){
    		mOutbox.mLevel6Achievement = true;
    	}
    	if (level >= 12){
    		mOutbox.mLevel12Achievement = true;
    	}
    	if (finalScore >= 500000 && !mOutbox.m500000Achievement) {
    		mOutbox.m500000Achievement = true;
    	}
    	if (finalScore >= 1000000 && !mOutbox.m1MillionAchievement){
    		mOutbox.m1MillionAchievement = true;
    	}
    
}
    /**
     * Queues the same achievements as checkForAchievementsOnClick, with a toast for each. The
     * guards skip items still pending, but pushAccomplishments resets flags, so an item can toast
     * again after a push. Example: level 7 and 600000 coins queue level 6 and 500000, with two
     * toasts.
     */
    void checkForAchievements()
    {
    	int level = SharedPref.getIntValue("level", 0);
		int finalScore = SharedPref.getIntValue("coins", 0);

    	// The -2 case has no pending guard, so each call while the stored level is -2 toasts
    	// again.
    	if (level == -2){
    		mOutbox.mLevelUpAchievement = true;
    		achievementToast("level Up!");
    	}
    	if (level >= 6 && !mOutbox.mLevel6Achievement){
    		mOutbox.mLevel6Achievement = true;
    		achievementToast("level 6 already?");
    	}
    	if (level >= 12 && !mOutbox.mLevel12Achievement){
    		mOutbox.mLevel12Achievement = true;
    		achievementToast("level 12 completed!");
    	}
    	if (finalScore >= 500000 && !mOutbox.m500000Achievement) {
    		mOutbox.m500000Achievement = true;
    		achievementToast("500 000 coins!");
    	}
    	if (finalScore >= 1000000 && !mOutbox.m1MillionAchievement){
    		mOutbox.m1MillionAchievement = true;
    		achievementToast("got 1 million coins");
    	}
    
}
    void achievementToast(String achievement)
    {
    	// The toast appears only when not signed in.
    	runOnUiThread(new Runnable(){
			@Override
			public void run() {
				
				if(!isSignedIn())
					Toast.makeText(VegasSlotsActivity.this, "Achivement : " + achievement, Toast.LENGTH_LONG).show();
			}
    	});
    }
	public void onSignInFailed() {
		
	}

	public void onSignInSucceeded() {
		
	}
	
	public void UpdateAchivement()
	{
		checkForAchievements();
	}
	
	// Receives purchase requests; "BUYCOIN_KIND" holds the coin amount, -1 for removing ads
	public class VegaSlotHandlerIAP extends Handler {
		
		/**
		 * The SKU is chosen before the readiness check, so PRODUCT_ID is updated even when the
		 * purchase is refused. Example: BUYCOIN_KIND 20000 gives "20000_coins".
		 */
		public void handleMessage(Message msg)
		{
			Bundle data = msg.getData();
			
			coins = data.getInt("BUYCOIN_KIND");
			PRODUCT_ID = buyFeatureCoin(coins);
		
			if (!readyToPurchase) {
				showToast("Billing not initialized.");
				return;
			}
			bp.purchase(PRODUCT_ID);
			super.handleMessage(msg);
			
			// Coin packs that report as purchased are consumed, which lets the same pack be bought
			// again; "remove_ads" is never consumed, so it stays owned.
			if (!PRODUCT_ID.equalsIgnoreCase(SKU_REMOVE_ADS) && bp.isPurchased(PRODUCT_ID)) {
				  bp.consumePurchase(PRODUCT_ID);
			}
		}
	}
}
