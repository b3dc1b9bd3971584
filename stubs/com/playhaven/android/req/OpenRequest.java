// Stand-in for the PlayHaven SDK (no network): the session-open request, which can't be sent here.
package com.playhaven.android.req;

import android.content.Context;

public class OpenRequest {
	public void send(Context context) {}
}
