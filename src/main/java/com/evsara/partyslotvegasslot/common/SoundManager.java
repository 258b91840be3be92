/*
 * Lazily makes one shared instance that forwards music and volume calls to SoundEngine. initialize
 * must be called before any other method, or engine is null and those methods throw.
 */
package com.evsara.partyslotvegasslot.common;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

public class SoundManager {
	private static SoundManager manager;
	private SoundEngine engine;

	public static SoundManager sharedSoundManager() {
		if (manager == null) {
			manager = new SoundManager();
		}
		return manager;
	}

	public void initialize() {
		engine = SoundEngine.sharedEngine();
	}

	// the music loops until it is paused or stopped
	public void playMusic(int resId) {
		// The context is taken from the director, so the director must already be attached to the
		// activity's view.
		engine.playSound(CCDirector.sharedDirector().getActivity(), resId, true);
	}

	public void pauseMusic() {
		engine.pauseSound();
	}

	public void stopMusic() {
		engine.stopSound();
	}

	/**
	 * This is the music volume; setEffectVolume sets the volume of sound effects.
	 */
	public void setSoundVolume(float volume) {
		engine.setSoundVolume(volume);
	}

	public void setEffectVolume(float volume) {
		engine.setEffectsVolume(volume);
	}
}
