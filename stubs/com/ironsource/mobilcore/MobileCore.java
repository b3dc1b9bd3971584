// Stand-in for the MobileCore ad SDK (no network, no ads): no interstitial is ever ready, and the caller is told so.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {
	public enum LOG_TYPE { DEBUG }
	public enum AD_UNITS { INTERSTITIAL }
	public static void init(Activity activity, String hash, LOG_TYPE logType, AD_UNITS... adUnits) {}
	public static void showInterstitial(Activity activity, CallbackResponse callback) { callback.onConfirmation(CallbackResponse.TYPE.INTERSTITIAL_NOT_READY); }
}
