/*
 * Builds a centred row of level buttons scaled to the screen. A tap makes the tapped level the
 * slot level and saves it straight away; it does not change the scene.
 */
package com.game.zeusslot;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * One button per unlocked slot level, 1 to getEndLevel(); the button's tag is its level.
 */
public class LevelMenuView extends CCLayer {

	protected LevelMenuView()
	{
		CGSize winSize = CCDirector.sharedDirector().displaySize();
		// The art is sized for a 960 by 640 screen; a 1920 by 1080 screen gives x 2.0 and y
		// 1.6875.
		float scalexRatio = winSize.width / 960;
		float scaleyRatio = winSize.height / 640;

		CCMenu levelMenu = CCMenu.menu();
		// An end level below 1 leaves the menu empty.
		for (int level = 1; level <= GlobalVariables.getInstance().getEndLevel(); level++)
		{
			CCMenuItemSprite item = CCMenuItemSprite.item(CCSprite.sprite("graphics/level.png"),
					CCSprite.sprite("graphics/level_press.png"), this, "onLevel");
			CCLabel levelLabel = CCLabel.makeLabel(String.valueOf(level), "Marker Felt", 48);
			levelLabel.setPosition(CGPoint.ccp(60, 60));
			item.addChild(levelLabel);
			item.setScaleX(scalexRatio);
			item.setScaleY(scaleyRatio);
			levelMenu.addChild(item, 0, level);
		}
		// Runs after scaling, because alignment spaces the items by their scaled widths.
		levelMenu.alignItemsHorizontally(20);
		levelMenu.setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));
		addChild(levelMenu);
	}

	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		scene.addChild(new LevelMenuView());
		return scene;
	}

	// Picks the slot level and keeps it for the next start
	public void onLevel(Object sender)
	{
		// The sender is the tapped item, whose tag was set to its level when it was added.
		GlobalVariables.getInstance().m_nSlotLevel = ((CCNode) sender).getTag();
		DataManager.SaveSlotLevelData();
	}
}
