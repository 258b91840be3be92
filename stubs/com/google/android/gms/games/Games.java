// Stand-in for the games service, which is not rebuilt: achievements and scores are kept on the
// signed-in client.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
	public static class Achievements {
		public static void unlock(GoogleApiClient client, String id) {
			client.unlocked.add(id);
		}
	}

	public static class Leaderboards {
		public static final String ACTION_SHOW_ALL = "com.google.android.gms.games.SHOW_LEADERBOARDS";

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			client.scores.put(leaderboardId, score);
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent(ACTION_SHOW_ALL);
		}
	}
}
