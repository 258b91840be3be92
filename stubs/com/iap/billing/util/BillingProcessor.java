// Stand-in for the in-app billing service, which is not rebuilt. It is ready at once and answers
// every purchase unpaid (onBillingError); only a test can set it to paid.
package com.iap.billing.util;

import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

	public interface IBillingHandler {
		void onProductPurchased(String productId);

		void onBillingError(int errorCode, Throwable error);

		void onBillingInitialized();

		void onPurchaseHistoryRestored();
	}

	static boolean paid;
	private final Set<String> owned = new HashSet<>();
	private IBillingHandler handler;

	public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
		this.handler = handler;
		handler.onBillingInitialized();
	}

	public boolean purchase(String productId) {
		if (!paid) {
			handler.onBillingError(BILLING_RESPONSE_RESULT_USER_CANCELED, null);
			return false;
		}
		owned.add(productId);
		handler.onProductPurchased(productId);
		return true;
	}

	public boolean isPurchased(String productId) {
		return owned.contains(productId);
	}

	public boolean consumePurchase(String productId) {
		return owned.remove(productId);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public boolean isInitialized() {
		return handler != null;
	}

	public void release() {
		handler = null;
	}
}
