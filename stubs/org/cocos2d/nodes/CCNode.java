// Stand-in for the cocos2d for Android engine (the renderer is not rebuilt): it draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	private final List<CCNode> children = new ArrayList<>();
	private int zOrder, tag;
	private CGPoint position = CGPoint.ccp(0, 0);
	private float scaleX = 1, scaleY = 1;
	protected CGSize contentSize = CGSize.make(0, 0);
	boolean scheduled;

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	// children stay in z order, and in the order they were added within one z
	public void addChild(CCNode child, int z) {
		child.zOrder = z;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z) {
			i--;
		}
		children.add(i, child);
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public void setPosition(CGPoint p) {
		position = p;
	}

	public CGPoint getPosition() {
		return position;
	}

	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	// the director calls update(dt) every frame while this node is in the running scene
	public void scheduleUpdate() {
		scheduled = true;
	}

	public void update(float dt) {
	}
}
