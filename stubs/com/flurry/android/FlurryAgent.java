// Stand-in for the analytics service, which is not rebuilt: it keeps the open session and the
// user id.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {
	private static Context session;
	private static String userId;

	public static void onStartSession(Context context, String apiKey) {
		session = context;
	}

	public static void onEndSession(Context context) {
		session = null;
	}

	public static void setUserId(String id) {
		userId = id;
	}

	public static Context getSession() {
		return session;
	}

	public static String getUserId() {
		return userId;
	}
}
