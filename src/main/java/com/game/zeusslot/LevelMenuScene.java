/*
 * Builds the level-select screen as a cocos2d color layer: a scaled background, a bar showing the
 * current level's bet against its target, the unlocked level number, the money balance, the level
 * bet, and buy, settings and more-games buttons, with LevelMenuView's scene nested inside. Every
 * value is read from the GlobalVariables singleton once, at construction. Afterwards only the
 * money label can change, through a one-second scheduled callback that also launches particle
 * bursts. onBuy opens a purchase table under tag 12. updateDisplayMoney closes it again once that
 * table's bClickFlag is false.
 */
package com.game.zeusslot;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import java.text.DecimalFormat;
import java.util.Timer;

import org.cocos2d.actions.CCProgressTimer;
import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.particlesystem.CCParticleFlower;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class LevelMenuScene  extends CCColorLayer {
	
	private static float 	xPos;
	/**
	 * Groups thousands and always shows two decimals, so 1234.5 becomes "1,234.50" and 0 becomes
	 * "0.00".
	 */
	private DecimalFormat threepointtwoFormat = new DecimalFormat("###,##0.00");	
	/**
	 * Whole-number format with grouping, so the level bet 1234.6 is rounded and shown as "1,235".
	 */
	private DecimalFormat threeFormat = new DecimalFormat("###,##0");
    private static int FONT_SIZE = 24;
    private int BIG_FONT_SIZE = 30;
    private int SMALL_FONT_SIZE = 18;
    private Timer timerCheckProvider = null;     
    
    Context context;
    /**
     * Tick counter for the scheduled callback; it only ever holds 0 or 1 and decides which ticks
     * emit particles.
     */
    private int nCount;  
	private double m_dLevelBet;
    private CCLabel scoreLabel;
    private CCLabel saleLabel;
    /**
     * Non-null only while a purchase table scene is attached under tag 12; updateDisplayMoney and
     * onBuy both test it before touching that child.
     */
    private CCScene   purchaseTable;
    private CCScene   purchaseMessage;
    private CCScene   settingScene;
    private CCProgressTimer powerBar;
	    
	protected LevelMenuScene (ccColor4B color)
	{
		super(color);
				
		this.setIsTouchEnabled(true);
		 nCount = 0;
		
		CGSize winSize = CCDirector.sharedDirector().displaySize();
		Log.d("WinSize", winSize.width + " " + winSize.height);

		// Layout is authored for 960x640 and every sprite and label is stretched by these factors,
		// e.g. a 1920x1080 display gives scaleX 2.0 and scaleY 1.6875.
		float scalexRatio =  winSize.width / 960;
		float scaleyRatio =  winSize.height / 640;

		//////////////////////////////   1.    Background   ////////////////////////////////////////////////
		CCSprite background = CCSprite.sprite("graphics/play_background.png");
		background.setScaleX(scalexRatio);
		background.setScaleY(scaleyRatio);
		background.setPosition(CGPoint.ccp(winSize.width / 2 , winSize.height / 2));
		this.addChild(background, 0);
		
		m_dLevelBet = GlobalVariables.getInstance().getlevelBet();
		GlobalVariables.getInstance().getCurrentLevel();
		int m_nSlotLevel = GlobalVariables.getInstance().m_nSlotLevel;
		
		double targetBet = GlobalVariables.getInstance().getTargetBettedCoin();
		double curLevelBet = GlobalVariables.getInstance().getCurrentLevelBet();
		// Share of the target already bet, as a percentage: 250 bet against a target of 1000 gives
		// 25.
		float percent = (float)curLevelBet * 100 / (float)targetBet;
		
		// Only negative values are clamped; there is no upper bound, so a bet above the target
		// yields a value over 100.
		if(percent<0) 
			percent = 0;
		
		//////////////////////////////   2.    progress   ////////////////////////////////////////////////
		CCLabel progresslbl = CCLabel.makeLabel(" ", "Marker Felt", FONT_SIZE );
		progresslbl.setPosition(CGPoint.ccp(winSize.width * 0.655f, winSize.height * 0.9755f));
		progresslbl.setScaleX(scalexRatio);
		progresslbl.setScaleY(scaleyRatio);		
		powerBar = CCProgressTimer.progress("graphics/progress.png");
		powerBar.setType(2);
		powerBar.setPercentage(percent);		
		// The bar is a child of the blank label, so it takes the label's position and its
		// screen-ratio scaling.
		progresslbl.addChild(powerBar);
		addChild(progresslbl);
		
		//////////////////////////////   3.    current slot count   ////////////////////////////////////////////////
		
		int unlockLevel = GlobalVariables.getInstance().getEndLevel();
		CCLabel stagelbl = CCLabel.makeLabel(" ", "Marker Felt", BIG_FONT_SIZE );
		stagelbl.setPosition(CGPoint.ccp(winSize.width * 0.48f, winSize.height * 0.95f));
		this.addChild(stagelbl);		
		String strlevel = String.valueOf(unlockLevel);
		stagelbl.setString(strlevel);
		
		//////////////////////////////   4.    score   ////////////////////////////////////////////////
		
		CCSprite scoreSprite = CCSprite.sprite("graphics/score.png");	
		scoreSprite.setScaleX(scalexRatio);
		scoreSprite.setScaleY(scaleyRatio);
		scoreSprite.setPosition(CGPoint.ccp(winSize.width * 0.2f, winSize.height * 0.952f));
		
		String strScore = threepointtwoFormat.format(GlobalVariables.getInstance().gettotalMoney());
		// The label box is half the score sprite's width and one big-font line tall, and left
		// alignment makes longer balances grow to the right from 21% of the width.
		CGSize scoreLabelSize = CGSize.make(scoreSprite.getContentSize().width * 0.5f, BIG_FONT_SIZE);
		scoreLabel = CCLabel.makeLabel(strScore, scoreLabelSize, CCLabel.TextAlignment.LEFT, "Marker Felt", BIG_FONT_SIZE);
		scoreLabel.setScaleX(scalexRatio);
		scoreLabel.setScaleY(scaleyRatio);		
		scoreLabel.setPosition(CGPoint.ccp(winSize.width * 0.21f, winSize.height * 0.952f));
		addChild(scoreLabel, 1);
		
		//////////////////////////////   5.    Level bet and buy button    ////////////////////////////////////////////////
		
		CCSprite normal = CCSprite.sprite("graphics/buyBtn.png");
		CCSprite selected = CCSprite.sprite("graphics/buyBtn_press.png");
		
		String strLevelBet = threeFormat.format(GlobalVariables.getInstance().getlevelBet());
		CGSize levelBetLabelSize = CGSize.make(winSize.width * 0.2f, FONT_SIZE);
		CCLabel levelBetLabel = CCLabel.makeLabel(strLevelBet, levelBetLabelSize, CCLabel.TextAlignment.CENTER, "Marker Felt", FONT_SIZE);	
		levelBetLabel.setScaleX(scalexRatio);
		levelBetLabel.setScaleY(scaleyRatio);		
		levelBetLabel.setPosition(CGPoint.ccp(winSize.width * 0.65f, winSize.height * 0.952f));
		addChild(levelBetLabel, 2);
						
		// Cocos2d calls back by selector name, so "onBuy", "onSetting" and "onMoreGames" must stay
		// public methods taking one Object; renaming them breaks the buttons.
		CCMenuItemSprite itemBuy = CCMenuItemSprite.item(normal, selected,this,"onBuy");	
		itemBuy.setScaleX(scalexRatio);
		itemBuy.setScaleY(scaleyRatio);
		CCMenu buyMenu = CCMenu.menu(itemBuy);
		buyMenu.alignItemsHorizontally(0);
		buyMenu.setPosition(CGPoint.ccp(winSize.width * 0.35f, winSize.height * 0.952f));		
		addChild(buyMenu);
		
		//////////////////////////////   6.   Setting   ////////////////////////////////////////////////
		CCSprite Setting_Normal = CCSprite.sprite("graphics/settingBtn.png");
		CCSprite Setting_Selected = CCSprite.sprite("graphics/settingBtn_press.png");		
		CCMenuItemSprite itemSetting = CCMenuItemSprite.item(Setting_Normal,Setting_Selected,this,"onSetting");
		itemSetting.setScaleX(scalexRatio);
		itemSetting.setScaleY(scaleyRatio);	
		CCMenu SettingMenu = CCMenu.menu(itemSetting);
		SettingMenu.alignItemsHorizontally(0);
		SettingMenu.setPosition(CGPoint.ccp(winSize.width * 0.97f, winSize.height * 0.952f));
		addChild(SettingMenu);
		
		//////////////////////////////   7.   More Games  ////////////////////////////////////////////////
		CCSprite MoreGame_Normal = CCSprite.sprite("graphics/more_games.png");
		CCSprite MoreGame_Selected = CCSprite.sprite("graphics/more_games_press.png");		
		CCMenuItemSprite MoreGames = CCMenuItemSprite.item(MoreGame_Normal,MoreGame_Selected,this,"onMoreGames");
		MoreGames.setScaleX(scalexRatio);
		MoreGames.setScaleY(scaleyRatio);	
		CCMenu MoreGameMenu = CCMenu.menu(MoreGames);
		MoreGameMenu.alignItemsHorizontally(0);
		MoreGameMenu.setPosition(CGPoint.ccp(winSize.width * 0.5f, winSize.height * 0.1f));
		addChild(MoreGameMenu);
				
		// LevelMenuView's scene is nested as a child of this layer, so it draws over the
		// background and shares this layer's lifetime.
		CCScene scene = LevelMenuView.scene();
		addChild(scene);
		
		// Every second refresh the money; every other second emit particles
		this.schedule(new UpdateCallback() {

			@Override
			public void update(float d) {	
				updateDisplayMoney();
				// Alternates over ticks: the first call sees 0 and sets 1, the second sees 1,
				// resets to 0 and emits, so with the one-second interval a burst appears every two
				// seconds while the money check runs every tick.
				if(nCount >= 1)
				{
					nCount = 0;
					emitParticles();
				}
				else
				{
					nCount++;
				}				
			}
       },1.0f);		
	}
	
	/**
	 * The constructor is protected, so other code obtains the screen here: a fresh white, fully
	 * opaque layer wrapped in a new CCScene for the director.
	 */
	public static CCScene scene()
    {
        CCScene scene = CCScene.node();
        CCColorLayer layer = new LevelMenuScene(ccColor4B.ccc4(255, 255, 255, 255));        
        scene.addChild(layer);
        
        return scene;        
    }
	
	/**
	 * Does nothing while no purchase table is open, so the balance label only refreshes during a
	 * purchase. While one is open it rewrites the balance each tick and closes the table once its
	 * flag turns false.
	 */
	public void updateDisplayMoney()
	{
		if(purchaseTable != null)
		{	
			double m_dScore = GlobalVariables.getInstance().gettotalMoney();
			String strScore = threepointtwoFormat.format(m_dScore);
			scoreLabel.setString(strScore);
			
			// Expects the purchase scene's first child to be the PurchaseTable layer; any other
			// first child makes this cast throw.
			PurchaseTable mTable = (PurchaseTable)purchaseTable.getChildren().get(0);
			if(mTable.bClickFlag == false)
			{
				removeChildByTag(12, true);
				purchaseTable.cleanup();
				// Clearing the reference stops later ticks from re-reading the removed scene.
				purchaseTable = null;
			}
		}
	}
	
	/**
	 * Difference between DataManager's current time and the start time stored in GlobalVariables,
	 * in whatever unit those two use.
	 */
	public long deltaTime() 
	{
		return DataManager.GetCurTime() - GlobalVariables.getInstance().getStartTime();
	}	
	
	/**
	 * Launches one particle burst per call; the dt argument is ignored.
	 */
	public void updateTime(float dt)
	{	
		emitParticles();		
	}
	
	/**
	 * Shows an ad first, then replaces any open purchase table, so at most one scene ever holds
	 * tag 12.
	 */
	public void onBuy(Object sender)
	{
		
		MainActivity.showAds();
		
		if(purchaseTable != null)
		{					
			removeChildByTag(12, true);	
			purchaseTable.cleanup();
		}		
		
		purchaseTable = PurchaseTable.scene();
		addChild(purchaseTable,12,12);
	}
	
	
	
	/**
	 * The settings scene goes in at z 20, above the purchase table (12) and the particles (10).
	 */
	public void onSetting(Object sender)
	{
		if(settingScene != null)
		{					
			settingScene.cleanup();
		}	
		
		settingScene = SettingScene.scene();
		addChild(settingScene,20);
	}
	
	public void onMoreGames(Object sender)
	{		
		MainActivity.showMoreApp();
	}
	
	/**
	 * Launches a one-second star burst at a random point on a grid of screen fractions, drawn at z
	 * 10 above the menus.
	 */
	public void emitParticles()
	{
        CCParticleSystem emitter = CCParticleFlower.node();
        emitter.setTexture( CCTextureCache.sharedTextureCache().addImage("graphics/stars2.png") );
    	   
        // Yields 1 to 5 for x and 1 to 6 for y. With a 960x640 display, nDivX 3 and nDivY 4 place
        // the burst at (320, 160). Because both are at least 1, the point never lies off screen.
        int nDivX = (int)Math.round(Math.random()*100000)%5 + 1;
        int nDivY = (int)Math.round(Math.random()*100000)%6 + 1;
        // A fixed one-second life with no variance, plus a very high emission rate, makes the
        // particles appear almost together and fade together.
        emitter.setLifeVar(0);
        emitter.setLife(1);
        emitter.setSpeed(200);
        emitter.setSpeedVar(0);
        emitter.setEmissionRate(100000.0f);
        CGSize winSize = CCDirector.sharedDirector().displaySize();
        emitter.setPosition(CGPoint.ccp(winSize.width/nDivX, winSize.height/nDivY));
        // The emitter is set to remove itself from this layer when its system finishes.
        emitter.setAutoRemoveOnFinish(true);
        this.addChild(emitter,10);     
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		// Converts the Android touch point, with its origin at the top left, to GL coordinates
		// with the origin at the bottom left. Only x is logged, and returning true claims the
		// touch.
		CGPoint touchBeganPos = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(0),event.getY(0)));				
		Log.e("touchpost", String.format("touch%f", touchBeganPos.x) );
		
		return true;
	}
}
