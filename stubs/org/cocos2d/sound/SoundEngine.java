// cocos2d engine stand-in (no drawing): sounds are opened from the app's raw resources, so a missing one fails,
// and only their play, mute and release state is kept; nothing is heard.
package org.cocos2d.sound;

import android.content.Context;

import java.io.IOException;

public class SoundEngine {
	private static final SoundEngine engine = new SoundEngine();
	private int playingSound;
	private boolean mute;

	public static SoundEngine sharedEngine() { return engine; }
	public void preloadSound(Context context, int resId) { load(context, resId); }
	public void preloadEffect(Context context, int resId) { load(context, resId); }

	/**
	 * The loop flag is ignored and nothing is heard, unlike cocos2d, which plays the resource.
	 */
	public void playSound(Context context, int resId, boolean loop) {
		load(context, resId);
		playingSound = resId;
	}

	public void mute() { mute = true; }
	public void unmute() { mute = false; }
	public boolean isMute() { return mute; }
	public void realesAllSounds() { playingSound = 0; }

	private void load(Context context, int resId) {
		try {
			context.getResources().openRawResource(resId).close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
