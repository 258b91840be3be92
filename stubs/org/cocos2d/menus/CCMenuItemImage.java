// Stand-in for the cocos2d for Android engine (the renderer is not rebuilt): it draws nothing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {
	private CCSprite normalImage;
	/**
	 * This stub keeps the image but never shows it, unlike cocos2d, where the item shows it while
	 * pressed.
	 */
	private final CCSprite selectedImage;

	protected CCMenuItemImage(CCSprite normal, CCSprite selected, Object target, String selector) {
		super(target, selector);
		setNormalImage(normal);
		selectedImage = selected;
	}

	public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
		return new CCMenuItemImage(CCSprite.sprite(normal), CCSprite.sprite(selected), target, selector);
	}

	public void setNormalImage(CCSprite image) {
		normalImage = image;
		contentSize = image.getContentSize();
	}

	public CCSprite getNormalImage() {
		return normalImage;
	}
}
