// cocos2d engine stand-in (no drawing): a sprite showing an image from the app's assets.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	private final CCTexture2D texture;

	protected CCSprite(String path) { texture = new CCTexture2D(path); }
	public static CCSprite sprite(String path) { return new CCSprite(path); }

	@Override
	public CGSize getContentSize() { return texture.getContentSize(); }
}
