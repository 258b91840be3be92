/*
 * Wraps one SharedPreferences held in a static field. initialize must run first, once the director
 * has its activity, or every getter and setter throws a NullPointerException on mPref.
 */
package com.evsara.partyslotvegasslot.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;

// the game's saved values, in the activity's own preferences
public class SharedPref {
	private static SharedPreferences mPref;

	public static void initialize() {
		mPref = CCDirector.sharedDirector().getActivity().getPreferences(Context.MODE_PRIVATE);
	}

	public static boolean getBooleanValue(String key, boolean defValue) {
		return mPref.getBoolean(key, defValue);
	}

	public static int getIntValue(String key, int defValue) {
		return mPref.getInt(key, defValue);
	}

	/**
	 * apply saves in the background, but the next get sees the new value at once, and the tests
	 * rely on that.
	 */
	public static void putValue(String key, boolean value) {
		mPref.edit().putBoolean(key, value).apply();
	}

	public static void putValue(String key, int value) {
		mPref.edit().putInt(key, value).apply();
	}
}
