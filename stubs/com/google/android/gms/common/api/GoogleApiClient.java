// Stand-in for the games sign-in service's client, which is not rebuilt: connect() signs in at
// once, and the client keeps the achievements unlocked and the scores submitted through it.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
	public final Set<String> unlocked = new HashSet<>();
	public final Map<String, Long> scores = new HashMap<>();
	private boolean connected;

	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}
}
