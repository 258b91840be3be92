package com.evsara.partyslotvegasslot.common;

import org.cocos2d.nodes.CCSprite;

public class ResourceManager {
	private static final ResourceManager manager = new ResourceManager();

	public static ResourceManager sharedResourceManager() {
		return manager;
	}

	// a name is an image in the assets, without ".png"
	public CCSprite getSpriteWithName(String name) {
		return CCSprite.sprite(name + ".png");
	}
}
