/*
 * Shows the options screen with on/off toggles for background music and sound effects, plus a back
 * button. The constructor loads both flags from SharedPref, defaulting to true, before building
 * the buttons, because each toggle's sprite is picked from its flag: select1 for on, select2 for
 * off. Each toggle flips its flag, saves it under the same key, sets the matching SoundManager
 * volume to 0.5 or 0 and swaps the sprite. The flags and buttons are static, so every instance
 * shares them and the handlers update the most recently built buttons.
 */
package com.evsara.partyslotvegasslot.Layers;

import com.evsara.partyslotvegasslot.Controls.Button;
import com.evsara.partyslotvegasslot.Controls.GrowButton;
import com.evsara.partyslotvegasslot.common.Macros;
import com.evsara.partyslotvegasslot.common.ResourceManager;
import com.evsara.partyslotvegasslot.common.SharedPref;
import com.evsara.partyslotvegasslot.common.SoundManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;

public class OptionLayer extends CCLayer {
	
	public OptionLayer() {
		// These keys must match the ones written by actionBGM and actionEffect, or saved choices
		// are lost.
		m_bBGM = SharedPref.getBooleanValue("BGM", true);
		m_bEffect = SharedPref.getBooleanValue("Effect", true);
		createBack();
		createButtons();
	}
	
	//-------------------
	public void createBack() {
		CCSprite spBack = ResourceManager.sharedResourceManager().getSpriteWithName("options_background");
		Macros.LOCATE_NODE_CENTER(this, spBack);
	}

	
	//------------------
	static public Button m_btnBGM;
	static public Button m_btnEffect;
	static public boolean m_bBGM = false;
	static public boolean m_bEffect = false;
	
	static public float fx, fy;
	
	public void createButtons() {
		String strOption;
		if (m_bBGM) {
			strOption = "select1";
		} else {
			strOption = "select2";
		}
		m_btnBGM = Button.buttonWithSprite(strOption, strOption, this, "actionBGM");
		addChild(m_btnBGM);
		
		if (m_bEffect) {
			strOption = "select1";
		} else {
			strOption = "select2";
		}
		m_btnEffect = Button.buttonWithSprite(strOption, strOption, this, "actionEffect");
		addChild(m_btnEffect);
		
		GrowButton btnBack = GrowButton.button("back.png", "back.png", this, "actionBack");
		addChild(btnBack);
	}
	
	public void actionBGM(Object sender){
		// Flipping before saving means the stored value is the new state, so reopening the screen
		// shows it correctly.
		m_bBGM = !m_bBGM;
		SharedPref.putValue("BGM", m_bBGM);
		if (m_bBGM) {
			m_btnBGM.changeSpriteDefault("select1");
			SoundManager.sharedSoundManager().setSoundVolume(0.5F);
		} else {
			SoundManager.sharedSoundManager().setSoundVolume(0.0F);
			m_btnBGM.changeSpriteDefault("select2");
		}
		
	}
	
	public void actionEffect(Object sender){
		m_bEffect = !m_bEffect;
		SharedPref.putValue("Effect", m_bEffect);
		if (m_bEffect) {
			SoundManager.sharedSoundManager().setEffectVolume(0.5F);
			m_btnEffect.changeSpriteDefault("select1");
		} else {
			SoundManager.sharedSoundManager().setEffectVolume(0.0F);
			m_btnEffect.changeSpriteDefault("select2");
		}
	}
	
	public void actionBack(Object sender) {
		CCDirector.sharedDirector().popScene();
	}

}
