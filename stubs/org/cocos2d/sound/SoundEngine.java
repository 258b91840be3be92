// Stand-in for the cocos2d for Android sound engine: it keeps what music plays, whether it is
// paused, and the volumes; no sound comes out.
package org.cocos2d.sound;

import android.content.Context;

public class SoundEngine {
	private static final SoundEngine engine = new SoundEngine();
	private int music;
	private boolean paused;
	private float soundsVolume = 1, effectsVolume = 1;

	public static SoundEngine sharedEngine() {
		return engine;
	}

	public void playSound(Context context, int resId, boolean loop) {
		music = resId;
		paused = false;
	}

	public void pauseSound() {
		paused = true;
	}

	public void resumeSound() {
		paused = false;
	}

	public void stopSound() {
		music = 0;
	}

	// the raw resource that plays, 0 for none
	public int getMusic() {
		return paused ? 0 : music;
	}

	public void setSoundVolume(float volume) {
		soundsVolume = volume;
	}

	public float getSoundsVolume() {
		return soundsVolume;
	}

	public void setEffectsVolume(float volume) {
		effectsVolume = volume;
	}

	public float getEffectsVolume() {
		return effectsVolume;
	}
}
