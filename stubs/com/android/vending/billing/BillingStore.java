// Stand-in for the store's billing service: no store is reached, so every purchase closes unpaid;
// only a test's own markPaid call makes one paid.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashSet;

public class BillingStore extends Activity {
	public static final String SKU = "sku", PUBLIC_KEY = "public_key";
	private static final HashSet<String> paid = new HashSet<String>();

	public static Intent buyIntent(Context context, String sku, String publicKey) { return new Intent(context, BillingStore.class).putExtra(SKU, sku).putExtra(PUBLIC_KEY, publicKey); }
	public static void markPaid(String sku) { paid.add(sku); }

	// True once for each paid purchase of the SKU.
	public static boolean consumePurchase(String sku) { return paid.remove(sku); }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
