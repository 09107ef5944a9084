/*
 * Wraps the ad SDK to show full-screen ads. The constructor starts the SDK and the first load.
 * showFullScreenAd shows a loaded ad and starts the next load right away. If no ad is loaded, it
 * records the missed request and starts a new load only when the last one failed. When a load
 * succeeds after a missed request, the listener shows the ad about 1.1 s later from a background
 * thread. mStartAppAd is static, so the latest instance's ad is the one the static onResume
 * forwards to.
 */
package com.talmezo.common.ads;

import android.app.Activity;

import com.talmezo.sliceice.Assets;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class StartAppAdsKaniPart
{
	public static String APP_ID = "YOUR_STARTAPP_APP_ID";
	public static String DEVELOPER_ID = "YOUR_STARTAPP_DEVELOPER_ID";


	/**
	 * Replaced by each new instance; onResume does nothing while it is still null.
	 */
	public static StartAppAd mStartAppAd = null;
	
	
	public StartAppAdsKaniPart(Activity act)
	{
		StartAppSDK.init(act, DEVELOPER_ID, APP_ID, false); 
		mStartAppAd = new StartAppAd(act);
		

		loadStartAppAd();
	}



	public boolean mTriedToShowStartAppAdButFailed = false; //only meaningful when mStartAppAdLoaded has been checked and was false.
	public boolean mStartAppAdLoaded = false;
	private boolean mStartAppAdLoadFailed = false;
	public void showFullScreenAd()
	{
		if (mStartAppAdLoaded)
		{
			System.out.println("STARTAPP: showFullScreenAd AND LOADED");
			mTriedToShowStartAppAdButFailed = false;
			
			mStartAppAd.showAd();
			
			// The loaded flag is not cleared here; it becomes false only in onFailedToReceiveAd.
			loadStartAppAd();
		}
		else
		{
			System.out.println("STARTAPP: showFullScreenAd AND NOT LOADED");
			mTriedToShowStartAppAdButFailed = true;
			// While a load is still pending, no second load starts; the pending onReceiveAd picks
			// up the missed request.
			if (mStartAppAdLoadFailed)
				loadStartAppAd();
		}
	}
 

	public static void onResume() 
	{ 
		if (mStartAppAd != null)
			mStartAppAd.onResume(); 
	}

	private void loadStartAppAd() 
	{
		System.out.println("STARTAPP ADS: STARTING TO LOAD ADS.");
		mStartAppAdLoadFailed = false;
	
		mStartAppAd.loadAd(new AdEventListener()
		{
			@Override
			public void onFailedToReceiveAd(Ad arg0)
			{
				System.out.println("STARTAPP ADS: LOAD FAILED");
				// A failed load is not retried here. The next loadStartAppAd call comes with the
				// next show request.
				mStartAppAdLoaded = false;
				mStartAppAdLoadFailed = true;
				
			}
			@Override
			public void onReceiveAd(Ad arg0) 
			{
				System.out.println("STARTAPP ADS: RECEIVED AD OK");
				mStartAppAdLoaded = true; 
				
				// This flag is not cleared here; it is reset only by a later showFullScreenAd call
				// that finds an ad loaded.
				if (mTriedToShowStartAppAdButFailed)
				{
					System.out.println("       STARTAPP ADS: RECEIVED AD OK --> SHOWING IMMEDIATELY!");
					
					showStartAppFromAnotherThread();
				}
				
			}
		});
	}

	private static void showStartAppFromAnotherThread()
	{
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					// Waits 1100 ms first; any exception, including an interrupted sleep, is
					// printed and dropped.
					Thread.sleep(1100);
					Assets.showInnerAdsFullscreenImpl(0);
				}
				catch (Exception e)
				{
					System.out.println("Unable to showStartAppFromAnotherThread: " + e.toString());
				}

			}
		};


		Thread t = new Thread(r);
		t.start();
	}

	

}
