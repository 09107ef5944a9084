/*
 * Hosts the libGDX Engine inside a full-screen Android activity and connects it to analytics, ads,
 * billing, toasts, a loading dialog, web links and sharing. Methods such as showToast, showLoading
 * and sendMSG store any text in a field and post an integer code to handler.
 * handleMessageFromHandler then does the UI work for that code by reading the field. onCreate
 * picks one of two ad networks at random, and the fullscreen-ad case uses whichever was chosen.
 * Billing gets a PurchaseObserver that is registered in InitBilling and unregistered in onDestroy.
 */
package com.talmezo.sliceice;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.math.MathUtils;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talmezo.billing.KaniBillingAdapter;
import com.talmezo.billing.impl.Helpers;
import com.talmezo.billing.impl.PurchaseObserver;
import com.talmezo.billing.impl.ResponseHandler;
import com.talmezo.common.Localization;
import com.talmezo.common.ads.StartAppAdsKaniPart;
import com.talmezo.sliceice.model.purchases.BillingListener;

import java.util.HashMap;

public class SliceIceAndroid extends AndroidApplication {
	private Engine engine;
	/**
	 * Codes carried in Message.what. handleMessageFromHandler has a case for each one and ignores
	 * any other value.
	 */
	public static final int EXIT = 0;
	public static final int LOADING_SHOW = 2;
	public static final int LOADING_HIDE = 3;
	public static final int LOADING_SET_MSG = 7;
	public static final int SHOW_TOAST = 10;
	public static final int INNER_SHOW_FULLSCREEN = 12;
	
	
	public void logEventFlurry(String name, HashMap<String,String> params) {
		
	}
	
	PurchaseObserver mPO;
	
	
	/**
	 * Send message, that will be shown, via handler.
	 * 
	 * If message is same as last one and was shown only a moment ago, then do not spam handler.
	 */
	protected CharSequence toastMessage;
	/**
	 * Time in milliseconds at which the last toast was posted, used for the 3500 ms repeat window.
	 */
	long lastToastShown = 0;
	public void showToast(String notify) {
		if (notify != null) {
			long time = System.currentTimeMillis();
			long timeSince = time - lastToastShown;
			// Posts when the text differs, ignoring case, or when the same text comes more than
			// 3500 ms after the last post. Example: the same text after 2000 ms is dropped, but
			// after 4000 ms it is shown.
			if (toastMessage == null || notify.equalsIgnoreCase(toastMessage.toString()) == false || timeSince > 3500L) {
				this.toastMessage = notify;
				handler.sendEmptyMessage(SHOW_TOAST);
				lastToastShown = time;
			}
		}
	}
	
	/**
	 * Null until onCreate runs, so earlier calls to sendGoogleAnalyticsEventNew send nothing.
	 */
	public static Tracker mGoogleTracker;
	 
	public static void sendGoogleAnalyticsEventNew(String category, String action, String label, int value) {
		
		if (mGoogleTracker != null) {
			
			mGoogleTracker.send(new HitBuilders.EventBuilder()
       	    .setCategory(category)
       	    .setAction(action)
       	    .setLabel(label)
       	    .build());
		}
	}
	
	
	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mGoogleTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.analytics);
		mGoogleTracker.setScreenName("DefaultView");
		// Send a screen view.
		mGoogleTracker.send(new HitBuilders.AppViewBuilder().setNewSession().build());

		
		// Set before the Engine is constructed, so Localization already has the activity when the
		// engine is built.
		Localization.act = this;
		engine = new Engine(this);
	
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer = false;
		cfg.useCompass = false;
		cfg.useWakelock = true;
		
        // Android requires window features to be requested before setContentView, which comes
        // later at the end of setup.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);	
		// initializeForView returns the game view instead of setting it as content, so it can be
		// placed inside the RelativeLayout.
		final View gameView = initializeForView(engine, cfg);
		
		layout = new RelativeLayout(this);
		layout.addView(gameView);


		// Coin flip decides whether StartApp or AppLovin ads are used

		if(MathUtils.randomBoolean()){
			sendGoogleAnalyticsEventNew("ads","load_startapp","",0);
			mStartApp = new StartAppAdsKaniPart(this);
		}
		else{
			sendGoogleAnalyticsEventNew("ads","load_applovin","",0);
			mStartApp = null;
			AppLovinSdk.getInstance(this).initializeSdk();
		}

		InitBilling();
		setContentView(layout);
		
		// The dialog cannot be cancelled, so only LOADING_HIDE or EXIT close it.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setCancelable(false);
		
		
		handler = new WeakHandler(this);
	 }
	
	private void InitBilling(){
		if(Assets.VERSIONTYPE == Assets.VersionType.NO_NETWORK)
		{
			// offline build: no billing service
			Assets.Billing = new KaniBillingAdapter(null, null);
		} else{
			Assets.Billing = new KaniBillingAdapter( Helpers.InitBillingService(this) , new BillingListener());
		}

		// The observer forwards purchase events to Assets.Billing through mRealObserver, and this
		// registration lasts until onDestroy.
		mPO = new PurchaseObserver(this, handler);
		mPO.mRealObserver = Assets.Billing; 
		ResponseHandler.register(mPO);

		Assets.Billing.isBillingEnabled();

	}
	StartAppAdsKaniPart mStartApp;
	private RelativeLayout layout;
	
	private ProgressDialog loadingDialog;
	/**
	 * Each case reads the field that the sending method set just before posting the code.
	 */
	public void handleMessageFromHandler(Message msg){
		switch (msg.what) {
		case EXIT:
			loadingDialog.dismiss();
			finish();
			
			break;
		case LOADING_SHOW:
			
			loadingDialog.setMessage(loadingMessage);
			loadingDialog.show();

			break;
		case LOADING_HIDE:
			
			// Uses hide rather than dismiss so the same dialog can be shown again. Only EXIT
			// dismisses it.
			loadingDialog.hide();
			
			break;

		case LOADING_SET_MSG:
			loadingDialog.setMessage(loadingMessage);
			break;
		case SHOW_TOAST:
			Toast.makeText(getApplicationContext(), toastMessage, Toast.LENGTH_LONG).show();
			break;
		case INNER_SHOW_FULLSCREEN:

			// The count goes up before showing, whichever network was chosen.
			Assets.fullscreenAdsShownCount++;

			if(mStartApp != null){
				mStartApp.showFullScreenAd();
				sendGoogleAnalyticsEventNew("ads","show_startapp","",0);
			}
			else{
				AppLovinInterstitialAd.show(this);
				sendGoogleAnalyticsEventNew("ads","show_applovin","",0);
			}
			
			break;
		default:
			break;
		}
		
		
	}
	
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	

	@Override
	protected void onResume() {
		super.onResume();

		// Called whichever network was chosen in onCreate.
		StartAppAdsKaniPart.onResume();
	}

	//analytics

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop so analytics sees when the activity is visible.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Assets.Billing != null) {
            Assets.Billing.unbind();
        }
        // This will ensure that we no longer receive Android Market events.
        ResponseHandler.unregister(mPO);
    }
	
	
	public void goToURL(String url) {
		Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
		startActivity(browserIntent);
	}
	

	/**
	 * Written by the calling thread and read in handleMessageFromHandler, so it holds the text of
	 * the most recent call.
	 */
	protected CharSequence loadingMessage;
	public void showLoading(String message)
	{
		loadingMessage = message;
		handler.sendEmptyMessage(LOADING_SHOW);
	}
	public void setLoadingMessage(String message)
	{
		loadingMessage = message;
		handler.sendEmptyMessage(LOADING_SET_MSG);
	}
	public void hideLoading()
	{
		handler.sendEmptyMessage(LOADING_HIDE);
	}
	public void exitMessage()
	{
		handler.sendEmptyMessage(EXIT);
	}

	/**
	 * Posts any code. This is the only way shown here to post INNER_SHOW_FULLSCREEN, and codes
	 * without a case do nothing.
	 */
	public void sendMSG(int what)
	{
		handler.sendEmptyMessage(what);
	}

	/**
	 * Sends plain text through the system share chooser, with shareChooser as the chooser title.
	 */
	public void launchShare(String shareSubject, String shareText, String shareChooser) {
		Intent sendIntent = new Intent();
      	sendIntent.setAction(Intent.ACTION_SEND);
      	sendIntent.setType("text/plain");
      	sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
      	sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
      	startActivity(Intent.createChooser(sendIntent, shareChooser));
	}
	
	
}
