/*
 * A lazily created singleton holds the six coin-pack SKUs, in ascending order from 3k to 900k,
 * along with a copy of the billing key.
 */
package com.talleren;

import com.game.zeusslot.utils.Constants;

import java.util.ArrayList;

public class LAppInfo {

	private static LAppInfo _instance;
	
	private LAppInfo() {
		// Instance field initializers run before this body, so sSkuList already exists when
		// initFree appends to it.
		initFree();
	}
	
	void initFree() {
		// Each call appends again, so a second call would duplicate all six SKUs.
		sSkuList.add(Coins3000);
		sSkuList.add(Coins10000);
		sSkuList.add(Coins24000);
		sSkuList.add(Coins90000);
		sSkuList.add(Coins300000);
		sSkuList.add(Coins900000);
		INAPP_BILLING_KEY = Constants.INAPP_BILLING_KEY;
	}

	public static LAppInfo getInstance() {
		if (_instance == null)
			_instance = new LAppInfo();
		return _instance;
	}

	public ArrayList<String> getList() {
		// Returns the shared list itself, so caller edits change it for every user.
		return sSkuList;
	}

	public ArrayList<String> sSkuList = new ArrayList<String>();
	public String INAPP_BILLING_KEY;
	
	public final static boolean IS_PRO_VERSION = false;
	
	public final static String Coins3000 = "vegas_slots_coins_3k";
	public final static String Coins10000 = "vegas_slots_coins_10k";
	public final static String Coins24000 = "vegas_slots_coins_24k";
	public final static String Coins90000 = "vegas_slots_coins_90k";
	public final static String Coins300000 = "vegas_slots_coins_300k";
	public final static String Coins900000 = "vegas_slots_coins_900k";
}
