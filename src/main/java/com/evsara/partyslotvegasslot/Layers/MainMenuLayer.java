/*
 * Builds the main menu: four text buttons centred across the width and stacked down from 70% to
 * 25% of the window height. Play and Options each push a new scene holding a fresh GameLayer or
 * OptionLayer over this one, so popping that scene returns here. High Scores and More Games hand
 * off to the running VegasSlotsActivity.
 */
package com.evsara.partyslotvegasslot.Layers;

import com.evsara.partyslotvegasslot.VegasSlotsActivity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class MainMenuLayer extends CCLayer {
	public MainMenuLayer() {
		CGSize winSize = CCDirector.sharedDirector().winSize();
		CCMenuItemLabel btnPlay = CCMenuItemLabel.item("Play", this, "actionPlay");
		btnPlay.setPosition(winSize.width * 0.5f, winSize.height * 0.7f);
		CCMenuItemLabel btnOptions = CCMenuItemLabel.item("Options", this, "actionOptions");
		btnOptions.setPosition(winSize.width * 0.5f, winSize.height * 0.55f);
		CCMenuItemLabel btnHighScores = CCMenuItemLabel.item("High Scores", this, "actionHighScores");
		btnHighScores.setPosition(winSize.width * 0.5f, winSize.height * 0.4f);
		CCMenuItemLabel btnMoreGames = CCMenuItemLabel.item("More Games", this, "actionMoreGames");
		btnMoreGames.setPosition(winSize.width * 0.5f, winSize.height * 0.25f);

		CCMenu menu = CCMenu.menu(btnPlay, btnOptions, btnHighScores, btnMoreGames);
		// CCMenu.menu centres the menu, so it is moved back to the origin to make the items'
		// window-fraction positions absolute.
		menu.setPosition(0, 0);
		addChild(menu);
	}

	/**
	 * Each call builds a new scene and layer, so every visit starts from freshly read state.
	 */
	private static void pushLayer(CCLayer layer) {
		CCScene scene = CCScene.node();
		scene.addChild(layer);
		CCDirector.sharedDirector().pushScene(scene);
	}

	/**
	 * The cast throws unless the director's activity is a VegasSlotsActivity.
	 */
	private static VegasSlotsActivity activity() {
		return (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
	}

	public void actionPlay(Object sender) {
		pushLayer(new GameLayer());
	}

	public void actionOptions(Object sender) {
		pushLayer(new OptionLayer());
	}

	public void actionHighScores(Object sender) {
		activity().HighScore();
	}

	public void actionMoreGames(Object sender) {
		activity().moreGames();
	}
}
