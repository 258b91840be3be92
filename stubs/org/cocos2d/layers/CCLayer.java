// Stand-in for the cocos2d for Android engine (the renderer is not rebuilt): it draws nothing.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
}
