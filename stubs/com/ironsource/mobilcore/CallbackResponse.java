// Stand-in for the MobileCore ad SDK (no network, no ads): what an interstitial reports.
package com.ironsource.mobilcore;

public interface CallbackResponse {
	enum TYPE { INTERSTITIAL_NOT_READY }

	void onConfirmation(TYPE type);
}
