/*
 * Builds a translucent overlay with one buy button per SKU, each in its own menu and stacked down
 * the screen, and a close menu after them. A pack tap passes the pack's index to
 * MainActivity.onPurchase; close only clears bClickFlag and never removes the layer itself.
 */
package com.game.zeusslot;

import java.text.DecimalFormat;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

import com.talleren.InAppBilling;
import com.talleren.LAppInfo;

/**
 * The coin packs of LAppInfo.sSkuList, one button each (tagged with its index), and a close
 * button. LevelMenuScene drops the table once bClickFlag is false.
 */
public class PurchaseTable extends CCColorLayer {

	/**
	 * True while the table is open; only onClose clears it, and nothing here sets it back.
	 */
	public boolean bClickFlag = true;
	/**
	 * Groups thousands and shows no decimals: 10000 shows as "10,000".
	 */
	private DecimalFormat threeFormat = new DecimalFormat("###,##0");

	protected PurchaseTable(ccColor4B color)
	{
		super(color);

		CGSize winSize = CCDirector.sharedDirector().displaySize();
		float scalexRatio = winSize.width / 960;
		float scaleyRatio = winSize.height / 640;

		// COINS has six entries, so sSkuList may hold at most six SKUs, or COINS[i] throws.
		int packCount = LAppInfo.getInstance().sSkuList.size();
		for (int i = 0; i < packCount; i++)
		{
			CCMenuItemSprite itemPack = CCMenuItemSprite.item(CCSprite.sprite("graphics/pack.png"),
					CCSprite.sprite("graphics/pack_press.png"), this, "onPack");
			CCLabel packLabel = CCLabel.makeLabel(threeFormat.format(InAppBilling.COINS[i]) + " coins", "Marker Felt", 30);
			packLabel.setPosition(CGPoint.ccp(120, 32));
			itemPack.addChild(packLabel);
			itemPack.setScaleX(scalexRatio);
			itemPack.setScaleY(scaleyRatio);
			// Giving each pack its own menu keeps child order fixed: menu i holds pack i, and the
			// close menu comes after all the packs.
			CCMenu packMenu = CCMenu.menu();
			packMenu.addChild(itemPack, 0, i);
			// Each pack sits a tenth of the height below the last: pack 0 at 80%, pack 5 at 30%,
			// all above the close button at 15%.
			packMenu.setPosition(CGPoint.ccp(winSize.width * 0.5f, winSize.height * (0.8f - 0.1f * i)));
			addChild(packMenu);
		}

		CCMenuItemSprite itemClose = CCMenuItemSprite.item(CCSprite.sprite("graphics/close.png"),
				CCSprite.sprite("graphics/close_press.png"), this, "onClose");
		itemClose.setScaleX(scalexRatio);
		itemClose.setScaleY(scaleyRatio);
		CCMenu closeMenu = CCMenu.menu(itemClose);
		closeMenu.setPosition(CGPoint.ccp(winSize.width * 0.5f, winSize.height * 0.15f));
		addChild(closeMenu);
	}

	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		// Black with alpha 180 of 255, so the scene behind shows through.
		scene.addChild(new PurchaseTable(ccColor4B.ccc4(0, 0, 0, 180)));
		return scene;
	}

	public void onPack(Object sender)
	{
		MainActivity.onPurchase(((CCNode) sender).getTag());
	}

	public void onClose(Object sender)
	{
		bClickFlag = false;
	}
}
