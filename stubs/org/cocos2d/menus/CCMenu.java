// Stand-in for the cocos2d for Android engine (the renderer is not rebuilt): it draws nothing.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class CCMenu extends CCLayer {
	// a menu starts centred on the screen
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		CGSize winSize = CCDirector.sharedDirector().winSize();
		menu.setPosition(winSize.width / 2, winSize.height / 2);
		for (CCMenuItem item : items) {
			menu.addChild(item);
		}
		return menu;
	}
}
