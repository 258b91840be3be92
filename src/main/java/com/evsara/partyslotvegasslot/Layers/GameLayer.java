/*
 * Shows the saved coin count near the top centre, with two text buttons at the same height to its
 * left and right. More Coins asks the running activity to show its store and pushes a new scene
 * holding a CoinsView. Menu pops this scene and returns to whichever scene pushed it. The count is
 * read once, when the layer is built, from SharedPref under "coins", with 0 if nothing is saved.
 */
package com.evsara.partyslotvegasslot.Layers;

import com.evsara.partyslotvegasslot.VegasSlotsActivity;
import com.evsara.partyslotvegasslot.common.SharedPref;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGSize;

public class GameLayer extends CCLayer {
	// the saved coins, also updated by the activity when coins are bought
	public static CCLabel displayCoins;

	public GameLayer() {
		CGSize winSize = CCDirector.sharedDirector().winSize();
		// displayCoins is static, so building a new GameLayer replaces the label that outside code
		// updates. %d gives plain digits, for example 1234 becomes "1234".
		displayCoins = CCLabel.makeLabel(String.format("%d", SharedPref.getIntValue("coins", 0)), "Helvetica", 30);
		displayCoins.setPosition(winSize.width * 0.5f, winSize.height * 0.9f);
		addChild(displayCoins);

		CCMenuItemLabel btnMoreCoins = CCMenuItemLabel.item("More Coins", this, "actionMoreCoins");
		btnMoreCoins.setPosition(winSize.width * 0.8f, winSize.height * 0.9f);
		CCMenuItemLabel btnMenu = CCMenuItemLabel.item("Menu", this, "actionMenu");
		btnMenu.setPosition(winSize.width * 0.2f, winSize.height * 0.9f);

		CCMenu menu = CCMenu.menu(btnMoreCoins, btnMenu);
		menu.setPosition(0, 0);
		addChild(menu);
	}

	public void actionMoreCoins(Object sender) {
		((VegasSlotsActivity) CCDirector.sharedDirector().getActivity()).showMoreCoins();
		// pushScene keeps this scene underneath, so popping the store scene brings this layer
		// back.
		CCScene scene = CCScene.node();
		scene.addChild(new CoinsView());
		CCDirector.sharedDirector().pushScene(scene);
	}

	public void actionMenu(Object sender) {
		CCDirector.sharedDirector().popScene();
	}
}
