// Stand-in for the cocos2d for Android engine (the renderer is not rebuilt): it draws nothing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCLabel;

public class CCMenuItemLabel extends CCMenuItem {
	private final CCLabel label;

	private CCMenuItemLabel(String text, Object target, String selector) {
		super(target, selector);
		label = CCLabel.makeLabel(text, "Helvetica", 30);
		addChild(label);
	}

	public static CCMenuItemLabel item(String text, Object target, String selector) {
		return new CCMenuItemLabel(text, target, selector);
	}

	public CCLabel getLabel() {
		return label;
	}
}
