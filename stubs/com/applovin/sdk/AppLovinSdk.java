// Stand-in for the AppLovin ad SDK (no network, no ads): the SDK handle.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	private static AppLovinSdk sdk;

	public static void initializeSdk(Context context) { sdk = new AppLovinSdk(); }
	/**
	 * Null until initializeSdk runs, where AppLovin's builds the instance on demand.
	 */
	public static AppLovinSdk getInstance(Context context) { return sdk; }
}
