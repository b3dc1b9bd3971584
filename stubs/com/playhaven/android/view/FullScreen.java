// Stand-in for the PlayHaven SDK (no network): the full-screen placement activity; it shows nothing.
package com.playhaven.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class FullScreen extends Activity {
	public static final String PLACEMENT = "placement";

	public static Intent createIntent(Context context, String placement) { return new Intent(context, FullScreen.class).putExtra(PLACEMENT, placement); }
}
