/*
 * Builds a translucent overlay with a label that states the sound state, a sound toggle and a
 * close button. The toggle flips the mute state of the SoundEngine, which the whole app shares,
 * and then rewrites the label. Close takes away the scene that wraps this layer.
 */
package com.game.zeusslot;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Sound on/off and a close button, which removes the settings scene.
 */
public class SettingScene extends CCColorLayer {

	/**
	 * Kept so onSound can rewrite its text after each toggle.
	 */
	private CCLabel soundLabel;

	protected SettingScene(ccColor4B color)
	{
		super(color);

		CGSize winSize = CCDirector.sharedDirector().displaySize();
		float scalexRatio = winSize.width / 960;
		float scaleyRatio = winSize.height / 640;

		// Starts from the engine's current state, so reopening settings shows what was last
		// chosen.
		soundLabel = CCLabel.makeLabel(soundState(), "Marker Felt", 30);
		soundLabel.setPosition(CGPoint.ccp(winSize.width * 0.5f, winSize.height * 0.65f));
		addChild(soundLabel);

		CCMenuItemSprite itemSound = CCMenuItemSprite.item(CCSprite.sprite("graphics/sound.png"),
				CCSprite.sprite("graphics/sound_press.png"), this, "onSound");
		CCMenuItemSprite itemClose = CCMenuItemSprite.item(CCSprite.sprite("graphics/close.png"),
				CCSprite.sprite("graphics/close_press.png"), this, "onClose");
		itemSound.setScaleX(scalexRatio);
		itemSound.setScaleY(scaleyRatio);
		itemClose.setScaleX(scalexRatio);
		itemClose.setScaleY(scaleyRatio);
		// Order matters to callers: the sound item is child 0 and close is child 1.
		CCMenu settingMenu = CCMenu.menu(itemSound, itemClose);
		settingMenu.alignItemsHorizontally(40);
		settingMenu.setPosition(CGPoint.ccp(winSize.width * 0.5f, winSize.height * 0.45f));
		addChild(settingMenu);
	}

	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		scene.addChild(new SettingScene(ccColor4B.ccc4(0, 0, 0, 180)));
		return scene;
	}

	private String soundState()
	{
		return SoundEngine.sharedEngine().isMute() ? "Sound: Off" : "Sound: On";
	}

	public void onSound(Object sender)
	{
		if (SoundEngine.sharedEngine().isMute())
			SoundEngine.sharedEngine().unmute();
		else
			SoundEngine.sharedEngine().mute();
		soundLabel.setString(soundState());
	}

	public void onClose(Object sender)
	{
		// The parent is the CCScene made by scene(); removing it takes this layer along, and
		// cleanup true also stops their scheduled actions.
		getParent().removeFromParentAndCleanup(true);
	}
}
