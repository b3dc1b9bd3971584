// Stand-in for the Chartboost ad SDK (no network): nothing ever loads, so no interstitial is cached or shown.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
	public static void startWithAppId(Activity activity, String appId, String appSignature) {}
	public static void setDelegate(ChartboostDelegate delegate) {}
	public static void onCreate(Activity activity) {}
	public static void onStart(Activity activity) {}
	public static void onStop(Activity activity) {}
	public static void onDestroy(Activity activity) {}
	/**
	 * Always false here; Chartboost's is true once an interstitial is cached.
	 */
	public static boolean hasInterstitial(String location) { return false; }
	public static void cacheInterstitial(String location) {}
	public static void showInterstitial(String location) {}
}
