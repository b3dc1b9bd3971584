/*
 * Runs one purchase at a time. purchaseItem remembers the SKU and starts the store's buy activity.
 * The activity's result has to reach handleActivityResult, which credits coins only for a
 * confirmed payment. initConfiguration must run first, or mActivity is null.
 */
package com.talleren;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.BillingStore;
import com.game.zeusslot.DataManager;
import com.game.zeusslot.GlobalVariables;

/**
 * Buys the coin packs of LAppInfo.sSkuList from the store, and adds a paid pack's coins to the
 * money.
 */
public class InAppBilling {

	public final static int REQUEST_PURCHASE = 10001;
	// Coins of each pack, in the order of sSkuList
	public final static int[] COINS = { 3000, 10000, 24000, 90000, 300000, 900000 };

	private static InAppBilling _instance;
	private Activity mActivity;
	private String mPublicKey;
	/**
	 * A new purchaseItem call before the result arrives replaces the pending SKU.
	 */
	private String mPendingSku;

	public static InAppBilling getInstance() {
		if (_instance == null)
			_instance = new InAppBilling();
		return _instance;
	}

	public void initConfiguration(Activity activity) {
		mActivity = activity;
		mPublicKey = LAppInfo.getInstance().INAPP_BILLING_KEY;
	}

	public void purchaseItem(String sku) {
		mPendingSku = sku;
		mActivity.startActivityForResult(BillingStore.buyIntent(mActivity, sku, mPublicKey), REQUEST_PURCHASE);
	}

	/**
	 * Returns false for a request that isn't billing's. A purchase the store confirms as paid adds
	 * the pack's coins and saves the money; an unpaid or cancelled one adds nothing.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_PURCHASE)
			return false;
		// Both RESULT_OK and a consumed purchase are needed, and consumePurchase runs only after
		// RESULT_OK.
		if (resultCode == Activity.RESULT_OK && BillingStore.consumePurchase(mPendingSku)) {
			GlobalVariables globalVariables = GlobalVariables.getInstance();
			// The SKU's index in sSkuList picks its COINS entry: index 1 is 10000, so money of 50
			// becomes 10050.
			globalVariables.settotalMoney(globalVariables.gettotalMoney() + COINS[LAppInfo.getInstance().sSkuList.indexOf(mPendingSku)]);
			DataManager.SaveMoneyData();
		}
		// Cleared on every billing result, paid or not.
		mPendingSku = null;
		return true;
	}
}
