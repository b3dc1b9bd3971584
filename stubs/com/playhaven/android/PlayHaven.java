// Stand-in for the PlayHaven SDK (no network): configuration is accepted and never fails here.
package com.playhaven.android;

import android.content.Context;

public class PlayHaven {
	public static void configure(Context context, String appToken, String appSecret) throws PlayHavenException {}
}
