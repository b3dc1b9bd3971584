/*
 * Runs the game as one fullscreen Android activity. onCreate prepares the cocos2d GL view, the
 * data directory, the ad SDKs, billing, saved data and sounds, shows a first ad, then starts the
 * director with IntroLayer's scene. It stores itself in the static fields app and mainContext, so
 * scene classes can call static helpers such as showAds, showMoreApp and onPurchase; those helpers
 * need onCreate to have run first. The lifecycle overrides forward to Chartboost and the director,
 * save money on stop and ask before exiting on back. Ads alternate between AppLovin and
 * Chartboost/MobileCore, with fallbacks when one has nothing to show.
 */
package com.game.zeusslot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.game.zeusslot.utils.Constants;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.valrerix.megaslots5.R;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.req.OpenRequest;
import com.playhaven.android.view.FullScreen;
import com.talleren.InAppBilling;
import com.talleren.LAppInfo;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class MainActivity extends Activity {

    /**
     * Assigned in onCreate; every static ad and billing helper dereferences it, so calling them
     * before onCreate throws a NullPointerException.
     */
    static public MainActivity app = null;
    
    static String TAG = "BillingService";
    static public Context mainContext;
    protected CCGLSurfaceView _glSurfaceView;
    public static int g_nCount=0;
    public static boolean IS_AMAZON=false;
    /**
     * Starts true, so the first showAds call, made from onCreate, goes to AppLovin.
     */
    public static boolean IS_FIRST_CALL = true;
    private static AppLovinSdk appLovinSdk;
    FrameLayout mBanner;

    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {}

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {}
    };
    
    /**
     * Sends a PlayHaven open request, then launches PlayHaven's full-screen activity for the
     * "more_games" placement.
     */
    public static void showMoreApp()
    {
    	OpenRequest open = new OpenRequest();
        open.send(app);
        app.startActivity(FullScreen.createIntent(app, "more_games"));
    }
    
    // Alternates between an AppLovin ad and a Chartboost / MobileCore ad
    public static void showAds(){
    	// The flag flips before anything is shown, so calls alternate even when an ad fails. Call
    	// 1 goes to AppLovin; call 2 shows a cached Chartboost interstitial, or else requests one
    	// and shows MobileCore; call 3 goes to AppLovin again.
    	if ( IS_FIRST_CALL )
    	{
    		IS_FIRST_CALL = !IS_FIRST_CALL;
    		showApplovinAd();
    	}
    	else
    	{
    		IS_FIRST_CALL = !IS_FIRST_CALL;
    		if ( Chartboost.hasInterstitial("Default") )
    		{
    			Chartboost.showInterstitial("Default");
    		}
    		else
    		{
    			Chartboost.cacheInterstitial("Default");
    			showMobileCoreAd();
    		}
    	}
    }
    
    /**
     * purchaseIndex picks the SKU by position in the billing info's SKU list and hands it to the
     * billing helper.
     */
    public static void onPurchase( int purchaseIndex )
    {
        InAppBilling.getInstance().purchaseItem(LAppInfo.getInstance().sSkuList.get(purchaseIndex));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView, which is why
        // this precedes the GL view setup.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        _glSurfaceView = new CCGLSurfaceView(this);
        setContentView(_glSurfaceView);

        // The private files directory is handed to DataManager before any Load or Save call below,
        // and before onStop can save.
        DataManager.setDirectoryPath(getFilesDir().getPath());
      	

        
        // The SDK instance is cached in a static field because the static showApplovinAd builds
        // its dialog from it.
        AppLovinSdk.initializeSdk(this);
        appLovinSdk = AppLovinSdk.getInstance( this );
        
        Chartboost.startWithAppId( this, 
        							Constants.CHART_BOOST_APP_ID, 
        							Constants.CHART_BOOST_APP_SIGNATURE
        						 );
        Chartboost.setDelegate( chartBoostDelegate );
        Chartboost.onCreate(this);
        
        MobileCore.init(this, Constants.MOBILE_CORE_HASH, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
        
		// These are assigned before showAds below, which needs app to build and show an ad.
		mainContext = this;
		app = this;
        
		initPurchase();
		
   		LoadData();

   		SoundEngine sound= SoundEngine.sharedEngine();
   		sound.preloadSound(getApplicationContext(), R.raw.bg);
   		sound.preloadEffect(getApplicationContext(), R.raw.eff);
   		sound.preloadEffect(getApplicationContext(), R.raw.eff1);

   		// IS_FIRST_CALL is still true here, so launch always starts with an AppLovin interstitial.
   		showAds();

        
        // The director must be attached to the GL view before runWithScene. The 1/60 interval
        // targets 60 frames per second.
        CCDirector.sharedDirector().attachInView(_glSurfaceView);
        CCDirector.sharedDirector().setDisplayFPS(false);
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);

        CCScene scene = IntroLayer.scene();
        
        CCDirector.sharedDirector().runWithScene(scene);
        
    }
    
    /**
     * Each record is loaded, and only when loading fails is the matching Save called. Money alone
     * gets an explicit value (50) before its save; the other saves write whatever GlobalVariables
     * holds.
     */
    public void LoadData()
    {
    	// Total Money
    	boolean isResult = DataManager.LoadMoneyData();
    	if(isResult == false)
    	{
    		GlobalVariables.getInstance().settotalMoney(50);
    		DataManager.SaveMoneyData();
    	}
    	
    	// Last Open Level Parameter
    	isResult = DataManager.LoadUnlockData();
    	if(isResult == false)
    	{
    		DataManager.SaveUnlockData();
    	}  
    	
    	// Total bet amount from the beginning
    	isResult = DataManager.LoadTotalBetData();
    	if(isResult == false)
    	{
    		DataManager.SaveTotalBetData();
    	}
    	
    	// Current Level Bet
    	isResult = DataManager.LoadCurBetData();
    	if(isResult == false)
    	{
    		DataManager.SaveCurBetData();
    	}    
    	
    	// Last Open SlotLevel Level_No
    	isResult = DataManager.LoadSlotLevelData();
    	if(isResult == false)
    	{
    		DataManager.SaveSlotLevelData();
    	}    	
    	
    	// Last Open End Level  EndlevelNo
    	isResult = DataManager.LoadSlotEndLevelData();
    	if(isResult == false)
    	{
    		DataManager.SaveEndLevelData();
    	}
    }

    @Override
    public void onStart() 
    {
	    	super.onStart();
	    	Chartboost.onStart(app);
    }

    @Override
    public void onBackPressed() 
    {
    	
    	
		// Back never exits directly because super is not called. The dialog cannot be dismissed
		// without a choice, and only "Yes" finishes the activity.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mainContext);
		 
		alertDialogBuilder.setTitle("Exit " + app.getResources ().getString( R.string.app_name ) + "?");

		alertDialogBuilder
		.setCancelable(false)
		.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				// if this button is clicked, close
				// current activity
				finish();
			}
		  })
		.setNegativeButton("No",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				// if this button is clicked, just close
				// the dialog box and do nothing
				dialog.cancel();
			}
		});
 
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}
    
    

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // On a key-down of HOME this returns true to consume it; every other key and action goes
        // to the default handling.
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                switch (keyCode) {
                    case KeyEvent.KEYCODE_HOME: {
                        return true;
                    }

                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the cocos2d director with the activity; onResume resumes it.
        CCDirector.sharedDirector().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CCDirector.sharedDirector().resume();
    }

    /**
     * Only the money record is saved on stop; all sounds are released and the director paused, so
     * the sounds preloaded in onCreate are gone after this.
     */
    @Override
    public void onStop() {
        super.onStop();
    		Chartboost.onStop(app);
        // Store persistent data
        DataManager.SaveMoneyData();
        
        // Release all background music and effects
        SoundEngine.sharedEngine().realesAllSounds();
        CCDirector.sharedDirector().pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    	Chartboost.onDestroy(app);
        // Ends the director once the activity is destroyed, after Chartboost is told.
        CCDirector.sharedDirector().end();
    }
    

	public void spaceDidReceiveAd(String adSpace) 
	{
	}
	
	// Shows a MobileCore interstitial; its confirmations are ignored
	private static void showMobileCoreAd() {
		
    			MobileCore.showInterstitial(app, new CallbackResponse(){
                                            			@Override
                                            			public void onConfirmation(TYPE arg0) {
                                            			}
                                            		  });	
	}

	/**
	 * Builds an AppLovin interstitial dialog with three listeners and shows it. A load failure
	 * configures PlayHaven and opens its "app_launch" placement instead. Hiding the ad immediately
	 * asks Chartboost for its "Default" interstitial.
	 */
	private static void showApplovinAd() {
		AppLovinInterstitialAdDialog interstitial = AppLovinInterstitialAd.create( appLovinSdk, app );
		
		interstitial.setAdLoadListener( new AppLovinAdLoadListener() 
		{
		public void failedToReceiveAd(int responseCode)
		{
			System.out.println("FA failedToReceiveAd");

			try {
				PlayHaven.configure(app, Constants.PLAYHAVEN_TOKEN, Constants.PLAYHAVEN_SECRET);
				OpenRequest open = new OpenRequest();
		        open.send(app);
		        app.startActivity(FullScreen.createIntent(app, "app_launch"));
			} catch (PlayHavenException e) {
				e.printStackTrace();
			}
		}
		public void adReceived(AppLovinAd ad)
		{
				System.out.println("FA adReceived");							
				// On a successful load the ad is shown through the static show call on the
				// activity.
				AppLovinInterstitialAd.show( app );
		}
		});

	interstitial.setAdClickListener( new AppLovinAdClickListener() {
	    @Override
	    public void adClicked(AppLovinAd ad) 
	    {
	    	System.out.println("FA adClicked");				
	    }
	});

	interstitial.setAdDisplayListener( new AppLovinAdDisplayListener()
	{
	    public void adHidden(AppLovinAd ad)
	    {
	    	System.out.println("FA adHidden");
	    	// Chains ads: after AppLovin closes, Chartboost shows; when that is dismissed, the
	    	// delegate below shows MobileCore.
	    	Chartboost.showInterstitial("Default");
	    }
	    public void adDisplayed(AppLovinAd ad)
	    {
			System.out.println("FA adDisplayed");
	    }
	});

	interstitial.show();
	}
	
	// Chartboost Delegate
	private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate()
    {
    	// Instance field initializers run before onCreate, so this delegate is already set when
    	// onCreate passes it to Chartboost. Both "should" hooks return true, allowing every
    	// location to request and display.
    	public boolean shouldDisplayInterstitial( String location ) { return true; }
    	public boolean shouldRequestInterstitial( String location ) { return true; }
    	public void didCacheInterstitial( String location ) {}
    	// Requests a fresh interstitial for the same location, then shows a MobileCore
    	// interstitial right after a Chartboost one is dismissed.
    	public void didDismissInterstitial( String location ) 
    	{ 
    		Chartboost.cacheInterstitial( location );
    		showMobileCoreAd();
    	}
      	public void didCloseInterstitial( String location ) {}    
      	public void didClickInterstitial( String location ) {}
    	
    };
	/**
	 * Runs in onCreate before LoadData and the first ad, so billing is configured before any scene
	 * can call onPurchase.
	 */
	void initPurchase(){
	InAppBilling.getInstance().initConfiguration(this);	
	}	

	/**
	 * The billing helper gets the result first; only results it does not handle reach the default
	 * Activity handling.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	    if (!InAppBilling.getInstance().handleActivityResult( requestCode, resultCode, data ) )
	    {
	    	super.onActivityResult(requestCode, resultCode, data);
	    }
	}
}
