// Stand-in for the cocos2d for Android engine (the renderer is not rebuilt): it draws nothing.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	private final String file;

	// opens the image from the app's assets and takes its size from it; a missing one throws
	private CCSprite(String file) {
		this.file = file;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("no image " + file, e);
		}
		contentSize = CGSize.make(options.outWidth, options.outHeight);
	}

	public static CCSprite sprite(String file) {
		return new CCSprite(file);
	}

	public String getFile() {
		return file;
	}
}
