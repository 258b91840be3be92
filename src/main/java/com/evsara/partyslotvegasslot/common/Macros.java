/*
 * INIT_SIZE_SCALE must run after the window size is known, or both factors stay 1.
 * LOCATE_NODE_CENTER then stretches a node by those factors, centres it and adds it to parent.
 */
package com.evsara.partyslotvegasslot.common;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

public class Macros {
	// the art is made for a 960x640 screen
	public static float m_fScaleX = 1, m_fScaleY = 1;

	public static void INIT_SIZE_SCALE() {
		CGSize winSize = CCDirector.sharedDirector().winSize();
		// For example, a 1920x1080 window gives 2.0 and 1.6875, so nodes stretch unevenly.
		m_fScaleX = winSize.width / 960;
		m_fScaleY = winSize.height / 640;
	}

	public static void LOCATE_NODE_CENTER(CCNode parent, CCNode node) {
		CGSize winSize = CCDirector.sharedDirector().winSize();
		node.setScaleX(m_fScaleX);
		node.setScaleY(m_fScaleY);
		node.setPosition(winSize.width / 2, winSize.height / 2);
		parent.addChild(node);
	}
}
