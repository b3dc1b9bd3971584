// Stand-in for the AppLovin ad SDK (no network, no ads):
package com.applovin.sdk;

/**
 * Lacks AppLovin's adReceived callback, so only a failure can be reported.
 */
public interface AppLovinAdLoadListener {
	void failedToReceiveAd(int errorCode);
}
