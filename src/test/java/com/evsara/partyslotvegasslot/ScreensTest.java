/*
 * Robolectric tests that start VegasSlotsActivity through Screens and drive its cocos2d menus by
 * tapping items by their label text, then check which layer tops the running scene after each
 * step. They cover menu navigation, the coin count on the game screen, the option toggles with
 * their saved values and sound volumes, and that each store item asks billing for the right
 * product while unpaid billing leaves the coins at 0.
 */
package com.evsara.partyslotvegasslot;

import static com.evsara.partyslotvegasslot.Screens.frames;
import static com.evsara.partyslotvegasslot.Screens.screen;
import static com.evsara.partyslotvegasslot.Screens.start;
import static com.evsara.partyslotvegasslot.Screens.storeItems;
import static com.evsara.partyslotvegasslot.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsara.partyslotvegasslot.Layers.CoinsView;
import com.evsara.partyslotvegasslot.Layers.GameLayer;
import com.evsara.partyslotvegasslot.Layers.MainMenuLayer;
import com.evsara.partyslotvegasslot.Layers.OptionLayer;
import com.evsara.partyslotvegasslot.common.SharedPref;

import java.util.List;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void mainMenuOpensTheGameScreenAndTheOptions() {
		start();
		tap("Play");
		assertTrue(screen() instanceof GameLayer);
		tap("Menu");
		tap("Options");
		assertTrue(screen() instanceof OptionLayer);
	}

	@Test
	public void gameScreenShowsTheSavedCoinsAndOpensTheStore() {
		start();
		// This is written after start so that SharedPref is initialized, and before Play so that
		// the new GameLayer reads it.
		SharedPref.putValue("coins", 1234);
		tap("Play");
		assertEquals("1234", GameLayer.displayCoins.getString());
		tap("More Coins");
		assertTrue(screen() instanceof CoinsView);
		tap("Close");
		assertTrue(screen() instanceof GameLayer);
	}

	@Test
	public void optionsSaveTheirChoicesAndGoBack() {
		start();
		tap("Options");
		// Each toggle is activated once, switching it from its default of on to off.
		OptionLayer.m_btnBGM.activate();
		OptionLayer.m_btnEffect.activate();
		assertFalse(SharedPref.getBooleanValue("BGM", true));
		assertFalse(SharedPref.getBooleanValue("Effect", true));
		assertEquals("select2.png", OptionLayer.m_btnBGM.getNormalImage().getFile());
		assertEquals(0, SoundEngine.sharedEngine().getSoundsVolume(), 0);
		assertEquals(0, SoundEngine.sharedEngine().getEffectsVolume(), 0);

		// A new OptionLayer must read the saved choices back, shown by the off image. It replaces
		// the static buttons but is never put on screen.
		new OptionLayer();
		assertEquals("select2.png", OptionLayer.m_btnEffect.getNormalImage().getFile());
		OptionLayer.m_btnBGM.activate();
		assertEquals("select1.png", OptionLayer.m_btnBGM.getNormalImage().getFile());
		// Turning music back on gives volume 0.5, not full volume.
		assertEquals(0.5f, SoundEngine.sharedEngine().getSoundsVolume(), 0);

		List<CCNode> buttons = screen().getChildren();
		((CCMenuItem) buttons.get(buttons.size() - 1)).activate();
		assertTrue(screen() instanceof MainMenuLayer);
	}

	@Test
	public void eachStoreItemAsksBillingForItsProductAndUnpaidChangesNothing() {
		VegasSlotsActivity activity = start();
		tap("Play");
		tap("More Coins");
		String[] products = { "1000_coins", "3200_coins", "8000_coins", "20000_coins", "80000_coins",
				"150000_coins", "500000_coins", "1_million_coins", "remove_ads" };
		List<CCNode> items = storeItems();
		// frames runs whatever the purchase queued on the main thread before PRODUCT_ID is
		// checked.
		for (int i = 0; i < products.length; i++) {
			((CCMenuItem) items.get(i)).activate();
			frames();
			assertEquals(products[i], activity.PRODUCT_ID);
		}
		// The stub billing answers unpaid by default, so no coins are added and the store stays
		// open.
		assertEquals(0, SharedPref.getIntValue("coins", 0));
		assertTrue(screen() instanceof CoinsView);
	}
}
