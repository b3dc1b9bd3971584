// Stand-in for the AppLovin ad SDK (no network, no ads): an interstitial; no ad can load here, so show() tells the load
// listener that none was received.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinInterstitialAdDialog {
	private AppLovinAdLoadListener loadListener;

	public void setAdLoadListener(AppLovinAdLoadListener listener) { loadListener = listener; }
	/**
	 * Click and display listeners are dropped here, unlike in AppLovin's dialog.
	 */
	public void setAdClickListener(AppLovinAdClickListener listener) {}
	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {}

	public void show() {
		if (loadListener != null)
			loadListener.failedToReceiveAd(204); // no fill
	}
}
