// Stand-in for the cocos2d for Android engine (the renderer is not rebuilt): it draws nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<CCScene> scenes = new ArrayList<>();
	private View view;
	private CGSize winSize = CGSize.make(0, 0);
	private double interval = 1.0 / 60;
	private boolean paused;

	// one frame: update(dt) on the nodes of the running scene that scheduled it
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			CCScene scene = getRunningScene();
			if (scene != null) {
				visit(scene, (float) interval);
			}
			handler.postDelayed(this, (long) (interval * 1000));
		}
	};

	public static CCDirector sharedDirector() {
		return director;
	}

	private static void visit(CCNode node, float dt) {
		if (node.scheduled) {
			node.update(dt);
		}
		for (CCNode child : new ArrayList<>(node.getChildren())) {
			visit(child, dt);
		}
	}

	public void attachInView(View view) {
		this.view = view;
	}

	public Activity getActivity() {
		return (Activity) view.getContext();
	}

	/**
	 * This stub ignores the orientation, unlike cocos2d, which rotates the display.
	 */
	public void setDeviceOrientation(int orientation) {
	}

	public void setScreenSize(float width, float height) {
		winSize = CGSize.make(width, height);
	}

	public CGSize winSize() {
		return winSize;
	}

	public void setAnimationInterval(double seconds) {
		interval = seconds;
	}

	public void setDisplayFPS(boolean show) {
	}

	public CCScene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void runWithScene(CCScene scene) {
		scenes.clear();
		scenes.add(scene);
	}

	public void pushScene(CCScene scene) {
		scenes.add(scene);
	}

	public void popScene() {
		scenes.remove(scenes.size() - 1);
	}

	public boolean isPaused() {
		return paused;
	}

	public void onPause() {
		paused = true;
		handler.removeCallbacks(frame);
	}

	public void onResume() {
		paused = false;
		handler.removeCallbacks(frame);
		handler.post(frame);
	}

	public void end() {
		onPause();
		scenes.clear();
	}
}
