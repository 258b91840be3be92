// Stand-in for the cocos2d for Android engine (the renderer is not rebuilt): it draws nothing.
package org.cocos2d.layers;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
	private final ccColor4B color;

	private CCColorLayer(ccColor4B color, float width, float height) {
		this.color = color;
		contentSize = CGSize.make(width, height);
	}

	public static CCColorLayer node(ccColor4B color, float width, float height) {
		return new CCColorLayer(color, width, height);
	}
}
