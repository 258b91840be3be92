package com.evsara.partyslotvegasslot;

import static org.junit.Assert.assertTrue;

import com.evsara.partyslotvegasslot.Layers.MainMenuLayer;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsTheMainMenu() {
		Robolectric.buildActivity(VegasSlotsActivity.class).setup();
		assertTrue(CCDirector.sharedDirector().getRunningScene().getChildren().get(0) instanceof MainMenuLayer);
	}
}
