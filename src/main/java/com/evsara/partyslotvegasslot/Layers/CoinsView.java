/*
 * Builds a store screen of eight coin-pack buttons, a remove-ads button and a Close item, and
 * turns a press into a purchase request. The constructor registers the layer on the running
 * VegasSlotsActivity as buyCoinLayer, then lays out the whole UI once inside a transparent
 * mainView. Each purchase button carries its pack as its tag. purchaseCoins packs that tag into an
 * Android Message for the activity's handlerIAP and starts per-frame updates. From then on, update
 * watches the public isBuying flag and pops the scene when it turns true, while Close pops it
 * directly.
 */
package com.evsara.partyslotvegasslot.Layers;

import android.os.Bundle;
import android.os.Message;

import com.evsara.partyslotvegasslot.VegasSlotsActivity;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CoinsView extends CCLayer {
	//------------------------------------------------------------------------------------------
	//	Constructors
	//------------------------------------------------------------------------------------------
	public CoinsView( ) {
		super();
		
		// The cast requires the director's activity to be a VegasSlotsActivity, otherwise a
		// ClassCastException is thrown. The reference is stored before creatUI runs.
		VegasSlotsActivity activity = (VegasSlotsActivity)CCDirector.sharedDirector().getActivity();
		activity.buyCoinLayer = this;
		
		creatUI();
	}


	//------------------------------------------------------------------------------------------	
	void creatUI() {
		creatMainView();
	}
	
	//------------------------------------------------------------------------------------------	
	CGSize winSize;
	
	/**
	 * Every node of the screen hangs off this layer, so removing or hiding it removes the whole
	 * store.
	 */
	CCColorLayer mainView;
	
	void creatMainView() {	
		winSize = CCDirector.sharedDirector().winSize();
		// Alpha 0 makes the colour layer invisible, so it only acts as a window-sized container
		// and the overlay sprite provides the visible background.
		mainView = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width/2, winSize.height/2);
		mainView.addChild(spBack, 0);
		
		// Applied with setScaleX only, so buttons are narrowed to 80% width while keeping their
		// full height.
		float scale = 0.8f;
		CCMenuItemImage button;		
		CCMenuItemImage[] coinButtons = new CCMenuItemImage[8];
		float fHeight;
		// Vertical offsets are fractions of fHeight from each button's centre: icon at +0.25, "Bag
		// of" at +0.05, count at -0.10 and price at -0.30. With a hypothetical fHeight of 200 that
		// is +50, +10, -20 and -60 pixels.
		float offset = 0.25f;
		
		CCSprite spTemp;
		
		// This sprite is only measured for its unscaled height and is never added to the scene;
		// spTemp is reassigned to the icon below.
		spTemp = CCSprite.sprite("buycoins@2x.png");
		fHeight = spTemp.getContentSize().height;
		
		ccColor3B coinColor = ccColor3B.ccMAGENTA;
		
		CCLabel lblCaption = CCLabel.makeLabel("STORE", "Helvetica", 30);
		lblCaption.setPosition(winSize.width * 0.5f, winSize.height * 0.9f);
		mainView.addChild(lblCaption, 2);
		
		// Columns sit at 0.13, 0.375, 0.62 and 0.87 of the width, and rows at 0.7 and 0.35 of the
		// height. All eight buttons share the purchaseCoins selector and differ only by tag.
		button = CCMenuItemImage.item("buycoins@2x.png" , "buycoins@2x.png", this, "purchaseCoins");
		button.setPosition(winSize.width * 0.13f, winSize.height * 0.7f);
		button.setScaleX(scale);
		// The tag equals the pack's coin count (1000 here), and this number is what purchaseCoins
		// forwards.
		button.setTag(1000);
		coinButtons[0] = button;
		
		spTemp = CCSprite.sprite("coins_1_icon@2x.png");
		// Positions are computed from button.getPosition(), so setPosition must run first; moving
		// a button moves its icon and labels with it.
		spTemp.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, offset * fHeight)));
		mainView.addChild(spTemp, 2);
		
		CCLabel lbl = CCLabel.makeLabel("Bag of", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (offset-0.2f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		lbl = CCLabel.makeLabel("1,000 Coins", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset+0.15f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		// Price labels are kept in fields rather than the local lbl, so they stay reachable after
		// construction.
		cost1000 = CCLabel.makeLabel("AUD 1.29", "Helvetica", 20);
		cost1000.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset-0.05f) * fHeight)));
		mainView.addChild(cost1000, 3);
		// Labels use z 3 and icons z 2, above the menu at z 1, so text and icons draw over the
		// button images.
		cost1000.setColor(coinColor);
		
		button = CCMenuItemImage.item("buycoins@2x.png" , "buycoins@2x.png", this, "purchaseCoins");
		button.setPosition(winSize.width * 0.375f, winSize.height * 0.7f);
		button.setScaleX(scale);
		button.setTag(3200);
		coinButtons[1] = button;
		
		spTemp = CCSprite.sprite("coins_2_icon@2x.png");
		spTemp.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, offset * fHeight)));
		mainView.addChild(spTemp, 2);
		
		lbl = CCLabel.makeLabel("Bag of", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (offset-0.2f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		lbl = CCLabel.makeLabel("3,200 Coins", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset+0.15f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		cost3200 = CCLabel.makeLabel("AUD 2.49", "Helvetica", 20);
		cost3200.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset-0.05f) * fHeight)));
		mainView.addChild(cost3200, 3);
		cost3200.setColor(coinColor);
		
		button = CCMenuItemImage.item("buycoins@2x.png" , "buycoins@2x.png", this, "purchaseCoins");
		button.setPosition(winSize.width * 0.62f, winSize.height * 0.7f);
		button.setScaleX(scale);
		button.setTag(8000);
		coinButtons[2] = button;
		
		spTemp = CCSprite.sprite("coins_3_icon@2x.png");
		spTemp.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, offset * fHeight)));
		mainView.addChild(spTemp, 2);
		
		lbl = CCLabel.makeLabel("Bag of", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (offset-0.2f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		lbl = CCLabel.makeLabel("8,000 Coins", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset+0.15f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		cost8000 = CCLabel.makeLabel("AUD 6.49", "Helvetica", 20);
		cost8000.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset-0.05f) * fHeight)));
		mainView.addChild(cost8000, 3);
		cost8000.setColor(coinColor);
		
		button = CCMenuItemImage.item("buycoins@2x.png" , "buycoins@2x.png", this, "purchaseCoins");		
		button.setPosition(winSize.width * 0.87f, winSize.height * 0.7f);
		button.setScaleX(scale);
		button.setTag(20000);
		coinButtons[3] = button;
		
		spTemp = CCSprite.sprite("coins_4_icon@2x.png");
		spTemp.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, offset * fHeight)));
		mainView.addChild(spTemp, 2);
		
		lbl = CCLabel.makeLabel("Bag of", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (offset-0.2f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		lbl = CCLabel.makeLabel("20,000 Coins", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset+0.15f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		cost20000 = CCLabel.makeLabel("AUD 13.99", "Helvetica", 20);
		cost20000.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset-0.05f) * fHeight)));
		mainView.addChild(cost20000, 3);
		cost20000.setColor(coinColor);
		
		//========================================================================================
		
		button = CCMenuItemImage.item("buycoins@2x.png" , "buycoins@2x.png", this, "purchaseCoins");
		// Second row repeats the same column fractions at 0.35 of the height, with tags 80000 to
		// 1000000.
		button.setPosition(winSize.width * 0.13f, winSize.height * 0.35f);
		button.setScaleX(scale);
		button.setTag(80000);
		coinButtons[4] = button;
		
		spTemp = CCSprite.sprite("coins_5_icon@2x.png");
		spTemp.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, offset * fHeight)));
		mainView.addChild(spTemp, 2);
		
		lbl = CCLabel.makeLabel("Bag of", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (offset-0.2f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		lbl = CCLabel.makeLabel("80,000 Coins", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset+0.15f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		cost80000 = CCLabel.makeLabel("AUD 37.99", "Helvetica", 20);
		cost80000.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset-0.05f) * fHeight)));
		mainView.addChild(cost80000, 3);
		cost80000.setColor(coinColor);
		
		button = CCMenuItemImage.item("buycoins@2x.png" , "buycoins@2x.png", this, "purchaseCoins");
		button.setPosition(winSize.width * 0.375f, winSize.height * 0.35f);
		button.setScaleX(scale);
		button.setTag(150000);
		coinButtons[5] = button;
		
		spTemp = CCSprite.sprite("coins_6_icon@2x.png");
		spTemp.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, offset * fHeight)));
		mainView.addChild(spTemp, 2);
		
		lbl = CCLabel.makeLabel("Bag of", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (offset-0.2f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		lbl = CCLabel.makeLabel("150,000 Coins", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset+0.15f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		cost150000 = CCLabel.makeLabel("AUD 64.99", "Helvetica", 20);
		cost150000.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset-0.05f) * fHeight)));
		mainView.addChild(cost150000, 3);
		cost150000.setColor(coinColor);
		
		button = CCMenuItemImage.item("buycoins@2x.png" , "buycoins@2x.png", this, "purchaseCoins");
		button.setPosition(winSize.width * 0.62f, winSize.height * 0.35f);
		button.setScaleX(scale);
		button.setTag(500000);
		coinButtons[6] = button;
		
		spTemp = CCSprite.sprite("coins_6_icon@2x.png");
		spTemp.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, offset * fHeight)));
		mainView.addChild(spTemp, 2);
		
		lbl = CCLabel.makeLabel("Bag of", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (offset-0.2f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		lbl = CCLabel.makeLabel("500000 Coins", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset+0.15f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		cost500000 = CCLabel.makeLabel("AUD 89.99", "Helvetica", 20);
		cost500000.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset-0.05f) * fHeight)));
		mainView.addChild(cost500000, 3);
		cost500000.setColor(coinColor);
		
		button = CCMenuItemImage.item("buycoins@2x.png" , "buycoins@2x.png", this, "purchaseCoins");
		button.setPosition(winSize.width * 0.87f, winSize.height * 0.35f);
		button.setScaleX(scale);
		button.setTag(1000000);
		coinButtons[7] = button;
		
		spTemp = CCSprite.sprite("coins_6_icon@2x.png");
		spTemp.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, offset * fHeight)));
		mainView.addChild(spTemp, 2);
		
		lbl = CCLabel.makeLabel("Bag of", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (offset-0.2f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		lbl = CCLabel.makeLabel("1 million Coins", "Helvetica", 20);
		lbl.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset+0.15f) * fHeight)));
		mainView.addChild(lbl, 3);
		
		cost1million = CCLabel.makeLabel("AUD 129.99", "Helvetica", 20);
		cost1million.setPosition(CGPoint.ccpAdd(button.getPosition(), CGPoint.ccp(0, (-offset-0.05f) * fHeight)));
		mainView.addChild(cost1million, 3);
		cost1million.setColor(coinColor);
		
		// Shares the purchaseCoins selector; its tag of -1 is the only non-positive tag, which
		// separates it from the coin packs in the handler's data.
		CCMenuItemImage buttonRemoveAds = CCMenuItemImage.item("buttonPayTable@2x.png" , "buttonPayTable@2x.png", this, "purchaseCoins");
		buttonRemoveAds.setPosition(winSize.width * 0.85f, winSize.height * 0.1f);
		buttonRemoveAds.setTag(-1);
		buttonRemoveAds.setScale(1.5f);
		
		lbl = CCLabel.makeLabel("Remove Ads", "Helvetica", 20);
		// These two labels use absolute window fractions (0.12 and 0.08 of height) around the
		// button at 0.1, not offsets from the button.
		lbl.setPosition(winSize.width * 0.85f, winSize.height * 0.12f);
		mainView.addChild(lbl, 3);
		
		lbl = CCLabel.makeLabel("AUD 1.29", "Helvetica", 20);
		lbl.setPosition(winSize.width * 0.85f, winSize.height * 0.08f);
		mainView.addChild(lbl, 3);
		lbl.setColor(coinColor);
		
		
		// Close carries no tag and calls actionClose, so it never reaches purchaseCoins.
		CCMenuItemLabel btnClose = CCMenuItemLabel.item("Close", this, "actionClose");
		btnClose.setPosition(winSize.width * 0.5f, winSize.height * 0.1f);
		
		//==========================================================================
		
		CCMenu menu = CCMenu.menu(
				coinButtons[0],
				coinButtons[1],
				coinButtons[2],
				coinButtons[3],
				coinButtons[4],
				
				coinButtons[5],
				coinButtons[6],
				coinButtons[7],
				buttonRemoveAds,
				
				btnClose
				);
		// Putting the menu at the origin lets the window-based positions set on its items apply
		// unchanged.
		menu.setPosition(0, 0);
		// z 1 keeps the menu above the background sprite (z 0) but below icons and labels.
		mainView.addChild(menu, 1);
		
		mainView.setPosition(0, 0);
		addChild(mainView, 0);
		
	}

	void creatLoadingView() {
		
	}
	
	void creatConnectView() {
		
	}
	
	CCLabel cost1000;
	CCLabel cost3200, cost8000, cost20000, cost80000;
	CCLabel cost150000, cost500000, cost1million;
	
	//======================================================================================================
		
	public boolean isBuying = false;
	
	//======================================================================================================
	
	public void purchaseCoins(Object sender) {
		
		// Same cast as in the constructor, looked up again on every press.
		VegasSlotsActivity activity = (VegasSlotsActivity)CCDirector.sharedDirector().getActivity();
		
		// The Message keeps its default what value, so the pack is identified only by the bundle
		// entry.
		Message msg = new Message();
		Bundle b = new Bundle();
		
		// Clearing the flag before scheduling stops a true value left from an earlier purchase
		// from popping the scene on the first frame.
		isBuying = false;
		// From here cocos2d calls update(dt) every frame, which is how the layer notices isBuying
		// changing.
		this.scheduleUpdate();
		
		// the button tag tells the purchase handler which pack was chosen
		b.putInt("BUYCOIN_KIND", ((CCMenuItem)sender).getTag());
		msg.setData(b);
		
		// sendMessage only queues the request on the handler's thread, so this method returns
		// before any purchase result exists.
		activity.handlerIAP.sendMessage(msg);
		
	}
	
	public void actionClose(Object sender) {
		// Returns to the scene beneath this one on the director's stack.
		CCDirector.sharedDirector().popScene();
	}
	
	//======================================================================================================================
	
	// leaves the store once isBuying has been set from outside
	public void update(float dt) {
		// dt is not used; the check is a simple per-frame poll.
		if (isBuying) {
			CCDirector.sharedDirector().popScene();
		}
	}
}
