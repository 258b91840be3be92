// Stand-in for the cocos2d for Android engine (the renderer is not rebuilt): it draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
	private String text;
	private ccColor3B color = new ccColor3B(255, 255, 255);

	private CCLabel(String text) {
		this.text = text;
	}

	public static CCLabel makeLabel(String text, String fontName, float fontSize) {
		return new CCLabel(text);
	}

	public void setString(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}
}
