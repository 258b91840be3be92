/*
 * Builds menu buttons from bare image names: the static factory turns both names into sprites
 * through the one shared ResourceManager and passes target and selector straight to
 * CCMenuItemImage, and changeSpriteDefault later replaces only the resting image.
 */
package com.evsara.partyslotvegasslot.Controls;

import com.evsara.partyslotvegasslot.common.ResourceManager;

import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCSprite;

// a tappable image, named as ResourceManager names it, that calls target.selector(this)
public class Button extends CCMenuItemImage {
	private Button(CCSprite normal, CCSprite selected, Object target, String selector) {
		super(normal, selected, target, selector);
	}

	public static Button buttonWithSprite(String normal, String selected, Object target, String selector) {
		ResourceManager manager = ResourceManager.sharedResourceManager();
		return new Button(manager.getSpriteWithName(normal), manager.getSpriteWithName(selected), target, selector);
	}

	/**
	 * The pressed image given at creation is kept as it was.
	 */
	public void changeSpriteDefault(String normal) {
		setNormalImage(ResourceManager.sharedResourceManager().getSpriteWithName(normal));
	}
}
