/*
 * Launches the app the way Android does under Robolectric and checks what the player sees: saved
 * files, the level menu's labels and progress bar, the purchase and settings overlays, ads, the
 * back and home keys, and the lifecycle. Tests seed the files directory, call start(), and find
 * nodes by type and child index, so they depend on the order in which scenes add their children.
 * Time moves only through seconds().
 */
package com.game.zeusslot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.android.vending.billing.BillingStore;
import com.playhaven.android.view.FullScreen;
import com.talleren.InAppBilling;
import com.talleren.LAppInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.cocos2d.actions.CCProgressTimer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<? extends Activity> controller;
	private MainActivity activity;
	private final GlobalVariables state = GlobalVariables.getInstance();

	// Launches the manifest's launcher activity as Android does, and lets the intro hand over.
	private LevelMenuScene start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() runs create, start and resume, so loading and scene setup finish before the
		// looper is advanced.
		controller = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		activity = (MainActivity) controller.get();
		// One second lets IntroLayer's scheduled callback replace the intro with the level menu.
		seconds(1);
		return (LevelMenuScene) CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	private static void seconds(int n) {
		// Advances the main looper's clock by n seconds and runs whatever falls due; 0 runs only
		// the tasks already posted.
		ShadowLooper.idleMainLooper(n, TimeUnit.SECONDS);
	}

	private static File file(String name) {
		// The app's files directory, where these tests seed and read DataManager's files.
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	private static String read(String name) throws Exception {
		return new String(Files.readAllBytes(file(name).toPath()));
	}

	private static void save(String name, String value) throws Exception {
		Files.write(file(name).toPath(), value.getBytes());
	}

	private static <T> List<T> children(CCNode node, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (CCNode child : node.getChildren())
			if (type.isInstance(child))
				found.add(type.cast(child));
		return found;
	}

	private static List<String> labels(CCNode node) {
		List<String> strings = new ArrayList<String>();
		for (CCLabel label : children(node, CCLabel.class))
			strings.add(label.getString());
		return strings;
	}

	private static float percent(LevelMenuScene menu) {
		// The progress bar is the first child of the menu's first label.
		return ((CCProgressTimer) children(menu, CCLabel.class).get(0).getChildren().get(0)).getPercentage();
	}

	// Taps item i of the node's n-th menu
	private static void tap(CCNode node, int n, int i) {
		((CCMenuItemSprite) children(node, CCMenu.class).get(n).getChildren().get(i)).activate();
	}

	private static PurchaseTable table(LevelMenuScene menu) {
		// The node tagged 12 wraps the open table; null when no table is open.
		for (CCNode child : menu.getChildren())
			if (child.getTag() == 12)
				return (PurchaseTable) child.getChildren().get(0);
		return null;
	}

	private String placement() {
		// getNextStartedActivity also takes that activity off the queue, so each call looks at the
		// next one.
		return shadowOf(activity).getNextStartedActivity().getStringExtra(FullScreen.PLACEMENT);
	}

	@Test
	public void startRunsIntroThenLevelMenu() throws Exception {
		List<String> labels = labels(start());
		// Prints label 1 as unlocked slots, label 2 as money and label 3 as level bet; only the
		// money is asserted.
		System.out.println("Level menu: money " + labels.get(2) + ", unlocked slots " + labels.get(1) + ", level bet "
				+ labels.get(3) + ", progress " + percent((LevelMenuScene) CCDirector.sharedDirector().getRunningScene().getChildren().get(0)) + "%");
		assertEquals("50.00", labels.get(2));
	}

	@Test
	public void savedDataIsWrittenBackAndReadOnNextStart() throws Exception {
		// Text that can't be parsed makes LoadUnlockData fail, and the start is expected to write
		// the in-memory level back over it.
		save("unlock.txt", "not a number");
		start();
		assertEquals("50.0", read("money.txt"));
		assertEquals(String.valueOf(state.getCurrentLevel()), read("unlock.txt"));
		for (String name : new String[] { "totalbet.txt", "curbet.txt", "slotlevel.txt", "endlevel.txt" })
			assertTrue(name, file(name).exists());
		state.settotalMoney(77);
		// Money is written on the pause and stop path, so 77 reaches the file without an explicit
		// save.
		controller.pause().stop();
		assertEquals("77.0", read("money.txt"));
		// Zeroed so that the 77 after the next start can only come from the file.
		state.settotalMoney(0);
		start();
		assertEquals(77, state.gettotalMoney(), 0);
	}

	@Test
	public void topBarShowsStateAndRefreshesMoneyOnlyWithTableOpen() throws Exception {
		save("money.txt", "1234.5");
		save("unlock.txt", "3");
		save("curbet.txt", "750");
		save("endlevel.txt", "4");
		LevelMenuScene menu = start();
		// Level 3 shows a level bet of 300, and end level 4 shows as the unlocked-slot count.
		assertEquals(List.of(" ", "4", "1,234.50", "300"), labels(menu));
		// 750 is a quarter of level 3's target of 3000.
		assertEquals(25, percent(menu), 0);
		state.settotalMoney(9);
		seconds(1);
		// With no table open, the money label keeps its old value.
		assertEquals("1,234.50", labels(menu).get(2));
		assertEquals(0, children(menu, CCParticleSystem.class).size());
		tap(menu, 0, 0);
		seconds(1);
		// Once the buy tap has opened the table, the label picks up the new money within a second.
		assertEquals("9.00", labels(menu).get(2));
		assertEquals(10, children(menu, CCParticleSystem.class).get(0).getZOrder());
	}

	@Test
	public void negativeLevelBetShowsNoProgress() throws Exception {
		save("curbet.txt", "-50");
		// At level 1 the target is 1000, so -50 would be -5 percent; the bar is expected to stay
		// at 0.
		assertEquals(0, percent(start()), 0);
	}

	@Test
	public void buyShowsAdAndOpensOneTableThatCloseDrops() throws Exception {
		LevelMenuScene menu = start();
		boolean adTurn = MainActivity.IS_FIRST_CALL;
		tap(menu, 0, 0);
		// Each buy tap flips IS_FIRST_CALL, so the ad turns alternate.
		assertNotEquals(adTurn, MainActivity.IS_FIRST_CALL);
		tap(menu, 0, 0);
		int tables = 0;
		for (CCNode child : menu.getChildren())
			tables += child.getTag() == 12 ? 1 : 0;
		assertEquals(1, tables);
		PurchaseTable table = table(menu);
		assertEquals(LAppInfo.getInstance().sSkuList.size() + 1, children(table, CCMenu.class).size());
		// Menu 6 is the close menu, which comes after the six pack menus.
		tap(table, 6, 0);
		assertFalse(table.bClickFlag);
		// Closing only clears the flag; the table is gone after the next second of polling.
		seconds(1);
		assertNull(table(menu));
	}

	@Test
	public void onlyPaidPackAddsCoins() throws Exception {
		LevelMenuScene menu = start();
		tap(menu, 0, 0);
		tap(table(menu), 1, 0);
		Intent buy = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(LAppInfo.Coins10000, buy.getStringExtra(BillingStore.SKU));
		shadowOf(activity).receiveResult(buy, Activity.RESULT_OK, new Intent());
		// Payment is marked only after the first OK result, so that result credits nothing.
		BillingStore.markPaid(LAppInfo.Coins10000);
		tap(table(menu), 1, 0);
		shadowOf(activity).receiveResult(buy, Activity.RESULT_CANCELED, null);
		// The cancelled result leaves money at the starting 50 and keeps the paid mark, since
		// consumePurchase runs only on RESULT_OK.
		assertEquals(50, state.gettotalMoney(), 0);
		tap(table(menu), 1, 0);
		shadowOf(activity).receiveResult(buy, Activity.RESULT_OK, new Intent());
		// The third result, OK this time, consumes the mark and adds the pack's 10000.
		assertEquals("10050.0", read("money.txt"));
		// Request code 1 is not the billing request, so the result is not handled.
		assertFalse(InAppBilling.getInstance().handleActivityResult(1, Activity.RESULT_OK, null));
	}

	@Test
	public void settingsToggleSoundAndClose() throws Exception {
		LevelMenuScene menu = start();
		tap(menu, 1, 0);
		CCScene settings = (CCScene) menu.getChildren().get(menu.getChildren().size() - 1);
		// Settings open as the menu's last child, at z-order 20.
		assertEquals(20, settings.getZOrder());
		CCNode layer = settings.getChildren().get(0);
		boolean mute = SoundEngine.sharedEngine().isMute();
		tap(layer, 0, 0);
		assertNotEquals(mute, SoundEngine.sharedEngine().isMute());
		assertEquals(mute ? "Sound: On" : "Sound: Off", labels(layer).get(0));
		// Item 1 of the settings menu is close, which removes the whole wrapping scene from the
		// menu.
		tap(layer, 0, 1);
		assertFalse(menu.getChildren().contains(settings));
	}

	@Test
	public void moreGamesOpensPlayHavenPlacement() throws Exception {
		LevelMenuScene menu = start();
		// Drops the activities started during launch, so placement() sees only the one the tap
		// starts.
		shadowOf(activity).clearNextStartedActivities();
		tap(menu, 2, 0);
		assertEquals("more_games", placement());
	}

	@Test
	public void adsAlternateAppLovinWithFallbackThenChartboost() throws Exception {
		start();
		shadowOf(activity).clearNextStartedActivities();
		MainActivity.IS_FIRST_CALL = true;
		MainActivity.showAds();
		assertEquals("app_launch", placement());
		// The second call takes the other ad branch, whose ad SDKs here never show anything, so no
		// activity starts.
		MainActivity.showAds();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(MainActivity.IS_FIRST_CALL);
	}

	@Test
	public void backAsksBeforeExit() throws Exception {
		start();
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Exit Zeus Slot?", shadowOf(dialog).getTitle().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		seconds(0);
		assertFalse(activity.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		seconds(0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void homeKeyIsHandled() throws Exception {
		start();
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void lifecyclePausesSavesAndEnds() throws Exception {
		LevelMenuScene menu = start();
		controller.pause();
		seconds(2);
		assertEquals(0, children(menu, CCParticleSystem.class).size());
		controller.resume();
		seconds(2);
		assertEquals(1, children(menu, CCParticleSystem.class).size());
		state.settotalMoney(60);
		controller.pause().stop();
		assertEquals("60.0", read("money.txt"));
		controller.destroy();
		assertNull(CCDirector.sharedDirector().getRunningScene());
	}

	@Test
	public void levelChoiceIsSavedForNextStart() throws Exception {
		save("endlevel.txt", "3");
		// The level view sits in a CCScene nested inside the menu scene.
		CCNode levels = children(start(), CCScene.class).get(0).getChildren().get(0);
		assertEquals(3, children(levels, CCMenu.class).get(0).getChildren().size());
		// Item 1 carries tag 2, so level 2 is saved.
		tap(levels, 0, 1);
		assertEquals("2", read("slotlevel.txt"));
		// Reset so that the next start can only get 2 from slotlevel.txt.
		state.m_nSlotLevel = 1;
		start();
		assertEquals(2, state.m_nSlotLevel);
	}

	@Test
	public void touchReachesLevelMenu() throws Exception {
		start();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0)));
	}
}
