// cocos2d engine stand-in (no drawing): a layer filled with one colour.
package org.cocos2d.layers;

import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
	protected ccColor4B color;

	/**
	 * Sets no size; cocos2d's colour layer takes the window's size.
	 */
	protected CCColorLayer(ccColor4B color) { this.color = color; }
}
