package com.iap.billing.util;

// the billing stand-in answers unpaid; only the tests set it to paid
public final class Paid {
	public static void set(boolean paid) {
		BillingProcessor.paid = paid;
	}
}
