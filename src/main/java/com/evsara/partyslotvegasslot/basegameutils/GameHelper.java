/*
 * Owns one client for its whole lifetime. onStart connects unless setConnectOnStart(false) was
 * called first, onStop disconnects, and beginUserInitiatedSignIn connects regardless. Each connect
 * reports its result straight away by checking isConnected right after connect() and calling back
 * into the activity on the same thread.
 */
package com.evsara.partyslotvegasslot.basegameutils;

import com.google.android.gms.common.api.GoogleApiClient;

// signs the activity in to the games service and tells it how that went
public class GameHelper {
	private final BaseGameActivity mActivity;
	private final GoogleApiClient mGoogleApiClient = new GoogleApiClient();
	private boolean mConnectOnStart = true;

	public GameHelper(BaseGameActivity activity) {
		mActivity = activity;
	}

	/**
	 * This only takes effect if it is set before onStart.
	 */
	public void setConnectOnStart(boolean connectOnStart) {
		mConnectOnStart = connectOnStart;
	}

	public void onStart() {
		if (mConnectOnStart) {
			connect();
		}
	}

	public void onStop() {
		mGoogleApiClient.disconnect();
	}

	public void beginUserInitiatedSignIn() {
		connect();
	}

	private void connect() {
		mGoogleApiClient.connect();
		if (mGoogleApiClient.isConnected()) {
			mActivity.onSignInSucceeded();
		} else {
			mActivity.onSignInFailed();
		}
	}

	public GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	public boolean isSignedIn() {
		return mGoogleApiClient.isConnected();
	}
}
