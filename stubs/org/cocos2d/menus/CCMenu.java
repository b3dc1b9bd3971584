// cocos2d engine stand-in (no drawing): a menu holding its items.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMenu extends CCNode {
	public static CCMenu menu(CCMenuItemSprite... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItemSprite item : items)
			menu.addChild(item);
		return menu;
	}

	// Lines the items up left to right, centred on the menu's position.
	public void alignItemsHorizontally(float padding) {
		float width = -padding;
		for (CCNode item : getChildren())
			width += item.getContentSize().width * item.getScaleX() + padding;
		float x = -width / 2;
		for (CCNode item : getChildren()) {
			float itemWidth = item.getContentSize().width * item.getScaleX();
			item.setPosition(CGPoint.ccp(x + itemWidth / 2, 0));
			x += itemWidth + padding;
		}
	}
}
