package com.evsara.partyslotvegasslot.Controls;

import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCSprite;

// a tappable image file that grows while it is pressed and calls target.selector(this)
public class GrowButton extends CCMenuItemImage {
	private GrowButton(CCSprite normal, CCSprite selected, Object target, String selector) {
		super(normal, selected, target, selector);
	}

	public static GrowButton button(String normal, String selected, Object target, String selector) {
		return new GrowButton(CCSprite.sprite(normal), CCSprite.sprite(selected), target, selector);
	}

	@Override
	public void selected() {
		setScale(1.2f);
	}

	@Override
	public void unselected() {
		setScale(1);
	}
}
