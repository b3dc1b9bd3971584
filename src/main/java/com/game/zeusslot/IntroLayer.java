/*
 * Shows a centred title label. A callback scheduled at a one-second interval then starts the
 * looping background music and swaps the running scene for the level menu.
 */
package com.game.zeusslot;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

import com.valrerix.megaslots5.R;

/**
 * Splash with the game's name; after a second it starts the background music and hands over to
 * the level menu.
 */
public class IntroLayer extends CCLayer {

	protected IntroLayer()
	{
		CGSize winSize = CCDirector.sharedDirector().displaySize();
		// MainActivity.app has to be set before this layer is built, because the title comes from
		// its string resources.
		CCLabel title = CCLabel.makeLabel(MainActivity.app.getString(R.string.app_name), "Marker Felt", 48);
		title.setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));
		addChild(title);

		this.schedule(new UpdateCallback() {
			@Override
			public void update(float d) {
				// The true flag loops the track.
				SoundEngine.sharedEngine().playSound(MainActivity.mainContext, R.raw.bg, true);
				CCDirector.sharedDirector().replaceScene(LevelMenuScene.scene());
			}
		}, 1.0f);
	}

	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		scene.addChild(new IntroLayer());
		return scene;
	}
}
