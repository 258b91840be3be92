/*
 * Ties one GameHelper to the activity lifecycle, connecting on start and disconnecting on stop,
 * and forwards the sign-in queries to it. Subclasses learn the result through onSignInSucceeded or
 * onSignInFailed, which the helper calls during each connect.
 */
package com.evsara.partyslotvegasslot.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

// an activity that signs in to the games service through its GameHelper
public abstract class BaseGameActivity extends Activity {
	private GameHelper mHelper;

	// may be called before onCreate
	public GameHelper getGameHelper() {
		// The helper is made lazily, so it exists whichever method is called first.
		if (mHelper == null) {
			mHelper = new GameHelper(this);
		}
		return mHelper;
	}

	@Override
	protected void onStart() {
		super.onStart();
		getGameHelper().onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		getGameHelper().onStop();
	}

	protected GoogleApiClient getApiClient() {
		return getGameHelper().getApiClient();
	}

	protected boolean isSignedIn() {
		return getGameHelper().isSignedIn();
	}

	protected void beginUserInitiatedSignIn() {
		getGameHelper().beginUserInitiatedSignIn();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
