// cocos2d engine stand-in (no drawing): a menu item with a normal and a selected sprite; activate(), what a tap
// does, calls the target's selector by name with the item as sender.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class CCMenuItemSprite extends CCNode {
	private CCSprite normalImage;
	private Object target;
	private String selector;

	/**
	 * The selected sprite is dropped, so a press shows nothing, unlike cocos2d, which shows it
	 * while selected.
	 */
	public static CCMenuItemSprite item(CCSprite normal, CCSprite selected, Object target, String selector) {
		CCMenuItemSprite item = new CCMenuItemSprite();
		item.normalImage = normal;
		item.target = target;
		item.selector = selector;
		return item;
	}

	public void activate() {
		try {
			target.getClass().getMethod(selector, Object.class).invoke(target, this);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(selector, e);
		}
	}

	@Override
	public CGSize getContentSize() { return normalImage.getContentSize(); }
}
