package com.evsara.partyslotvegasslot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.robolectric.Robolectric;

// starts the game as Android does and taps through its screens
final class Screens {
	static VegasSlotsActivity start() {
		return Robolectric.buildActivity(VegasSlotsActivity.class).setup().get();
	}

	// the layer of the running scene
	static CCNode screen() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	// a tap on the menu item with this text on the running screen
	static void tap(String text) {
		item(screen(), text).activate();
	}

	private static CCMenuItemLabel item(CCNode node, String text) {
		for (CCNode child : node.getChildren()) {
			if (child instanceof CCMenuItemLabel && ((CCMenuItemLabel) child).getLabel().getString().equals(text)) {
				return (CCMenuItemLabel) child;
			}
			CCMenuItemLabel item = item(child, text);
			if (item != null) {
				return item;
			}
		}
		return null;
	}

	// the store's pack, remove-ads and close items, in that order
	static List<CCNode> storeItems() {
		CCNode store = screen().getChildren().get(0);
		return store.getChildren().stream().filter(n -> n instanceof CCMenu).findFirst().get().getChildren();
	}

	// runs what the main thread has queued, and a few frames
	static void frames() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}
}
