// cocos2d engine stand-in (no drawing): hands out textures by path.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final CCTextureCache cache = new CCTextureCache();

	public static CCTextureCache sharedTextureCache() { return cache; }
	/**
	 * Makes a new texture on every call, whereas cocos2d caches textures by path.
	 */
	public CCTexture2D addImage(String path) { return new CCTexture2D(path); }
}
