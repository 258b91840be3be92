/*
 * Robolectric tests for how the activity uses the stubbed services: billing switched to paid
 * through Paid, interstitial ads, games sign-in with achievements and leaderboards, analytics
 * sessions, and the pause, resume and destroy lifecycle. Private fields such as bp and iAd are
 * read by reflection to count shown ads and to check consumed purchases.
 */
package com.evsara.partyslotvegasslot;

import static com.evsara.partyslotvegasslot.Screens.frames;
import static com.evsara.partyslotvegasslot.Screens.screen;
import static com.evsara.partyslotvegasslot.Screens.start;
import static com.evsara.partyslotvegasslot.Screens.storeItems;
import static com.evsara.partyslotvegasslot.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.provider.Settings;

import com.evsara.partyslotvegasslot.Layers.GameLayer;
import com.evsara.partyslotvegasslot.common.SharedPref;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.iap.billing.util.BillingProcessor;
import com.iap.billing.util.Paid;

import java.util.Set;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	/**
	 * Paid is static, so it is reset after every test to keep the other tests unpaid.
	 */
	@After
	public void unpaid() {
		Paid.set(false);
	}

	/**
	 * Opens the store from the game screen and taps the store item at this index. Items 0 to 7 are
	 * coin packs and item 8 removes ads.
	 */
	private static void buy(int item) {
		tap("More Coins");
		((CCMenuItem) storeItems().get(item)).activate();
		frames();
	}

	@Test
	public void aPaidPackAddsItsCoinsIsConsumedAndClosesTheStore() {
		Paid.set(true);
		VegasSlotsActivity activity = start();
		BillingProcessor bp = getField(activity, "bp");
		tap("Play");
		// The pack sizes match the first eight store items in order, and total accumulates: after
		// two buys, 1000 + 3200 = 4200 coins are saved and shown.
		int[] coins = { 1000, 3200, 8000, 20000, 80000, 150000, 500000, 1000000 };
		int total = 0;
		for (int i = 0; i < coins.length; i++) {
			buy(i);
			total += coins[i];
			assertEquals(total, SharedPref.getIntValue("coins", 0));
			assertEquals(String.valueOf(total), GameLayer.displayCoins.getString());
			// The pack must already be consumed so that the same product can be bought again.
			assertFalse(bp.isPurchased(activity.PRODUCT_ID));
			assertTrue(screen() instanceof GameLayer);
		}
	}

	@Test
	public void removedAdsAreNotShownNorCreatedAgain() {
		Paid.set(true);
		VegasSlotsActivity activity = start();
		InterstitialAd ad = getField(activity, "iAd");
		tap("Play");
		buy(8);
		int shown = ad.getShown();
		assertTrue(activity.getBoolean(VegasSlotsActivity.PrefRemoveADs));
		// Without the saved remove-ads flag, moreGames would show an interstitial.
		activity.moreGames();
		frames();
		assertEquals(shown, ad.getShown());
		// A second activity reads the saved flag and never creates the ad.
		assertNull(getField(start(), "iAd"));
	}

	@Test
	public void interstitialsShowAtStartMoreGamesMoreCoinsAndLevelUp() {
		VegasSlotsActivity activity = start();
		InterstitialAd ad = getField(activity, "iAd");
		// The stub loads on the main thread, so frames lets the load finish and the start-up ad
		// show.
		frames();
		assertEquals(1, ad.getShown());
		assertTrue(ad.isLoaded());
		activity.moreGames();
		frames();
		tap("Play");
		tap("More Coins");
		frames();
		activity.LevelUp(1);
		// That is one ad each for start, More Games, More Coins and level up. isLoaded being true
		// after a show means that closing the ad loads another.
		assertEquals(4, ad.getShown());
	}

	@Test
	public void highScoresSignInUnlockSubmitAndShowTheLeaderboards() {
		VegasSlotsActivity activity = start();
		// 500000 coins and level 6 should unlock exactly these two achievements and post 500000 to
		// the easy leaderboard.
		SharedPref.putValue("coins", 500000);
		SharedPref.putValue("level", 6);
		tap("High Scores");
		// The stub client connects at once, so tapping High Scores signs in on the same thread.
		GoogleApiClient client = activity.getGameHelper().getApiClient();
		assertEquals(Set.of(activity.getString(R.string.achievement_500000), activity.getString(R.string.achievement_level6)),
				client.unlocked);
		assertEquals(500000L, (long) client.scores.get(activity.getString(R.string.leaderboard_easy)));
		assertTrue(activity.mOutbox.isEmpty());
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Games.Leaderboards.ACTION_SHOW_ALL, started.intent.getAction());
	}

	@Test
	public void levelUpSavesTheLevelAndToastsAchievementsWhileSignedOut() {
		VegasSlotsActivity activity = start();
		activity.LevelUp(6);
		assertEquals(6, SharedPref.getIntValue("level", 0));
		assertEquals("Achivement : level 6 already?", ShadowToast.getTextOfLatestToast());
		int toasts = ShadowToast.shownToastCount();
		// Level 7 adds no new toast.
		activity.LevelUp(7);
		assertEquals(toasts, ShadowToast.shownToastCount());
		SharedPref.putValue("coins", 1000000);
		activity.UpdateAchivement();
		assertEquals("Achivement : got 1 million coins", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void analyticsSessionRunsFromStartToStopWithTheDeviceId() {
		// The device id is set before the activity is built, because the session starts during
		// setup.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
		ActivityController<VegasSlotsActivity> controller = Robolectric.buildActivity(VegasSlotsActivity.class).setup();
		assertSame(controller.get(), FlurryAgent.getSession());
		assertEquals("device-7", FlurryAgent.getUserId());
		controller.pause().stop();
		assertNull(FlurryAgent.getSession());
	}

	@Test
	public void pauseResumeDestroyAndBack() {
		ActivityController<VegasSlotsActivity> controller = Robolectric.buildActivity(VegasSlotsActivity.class).setup();
		SoundEngine engine = SoundEngine.sharedEngine();
		// Pausing stops the music (0 means nothing is playing) and pauses the director; resuming
		// starts the background track again.
		controller.pause();
		assertEquals(0, engine.getMusic());
		assertTrue(CCDirector.sharedDirector().isPaused());
		controller.resume();
		assertEquals(R.raw.background, engine.getMusic());
		assertFalse(CCDirector.sharedDirector().isPaused());

		// Back on the main menu finishes the activity.
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
		// Destroying the activity must stop the music, clear the director's scenes and release
		// billing.
		controller.pause().stop().destroy();
		assertEquals(0, engine.getMusic());
		assertNull(CCDirector.sharedDirector().getRunningScene());
		assertFalse(((BillingProcessor) getField(controller.get(), "bp")).isInitialized());
	}
}
