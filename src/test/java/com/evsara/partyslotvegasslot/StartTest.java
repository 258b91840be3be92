/*
 * Checks that a fresh start shows the main menu on a 640-high window with the background music
 * playing, and that a restart with BGM saved as off plays no music.
 */
package com.evsara.partyslotvegasslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsara.partyslotvegasslot.Layers.MainMenuLayer;
import com.evsara.partyslotvegasslot.common.SharedPref;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsTheMainMenuWithMusicWhileItIsOn() {
		Screens.start();
		assertTrue(Screens.screen() instanceof MainMenuLayer);
		assertEquals(640, CCDirector.sharedDirector().winSize().height, 0);
		assertEquals(R.raw.background, SoundEngine.sharedEngine().getMusic());

		SharedPref.putValue("BGM", false);
		// The music is stopped first so that the silence after the second start comes from the
		// saved choice and not from the first run.
		SoundEngine.sharedEngine().stopSound();
		Screens.start();
		assertEquals(0, SoundEngine.sharedEngine().getMusic());
	}
}
