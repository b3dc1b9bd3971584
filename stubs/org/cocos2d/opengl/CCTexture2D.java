// cocos2d engine stand-in (no drawing): a texture: the image is opened from the app's assets, so missing
// art fails, and only its size is kept.
package org.cocos2d.opengl;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class CCTexture2D {
	private final CGSize size;

	public CCTexture2D(String path) {
		try (InputStream in = CCDirector.sharedDirector().getContext().getAssets().open(path)) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// Only the bounds are decoded, and no pixels are loaded or uploaded, unlike cocos2d.
			BitmapFactory.decodeStream(in, null, options);
			size = CGSize.make(options.outWidth, options.outHeight);
		} catch (IOException e) {
			throw new RuntimeException("no image " + path, e);
		}
	}

	public CGSize getContentSize() { return size; }
}
