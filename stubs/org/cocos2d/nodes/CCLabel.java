// cocos2d engine stand-in (no drawing): a text label; its font is loaded from the app's assets (name + ".ttf").
package org.cocos2d.nodes;

import android.graphics.Typeface;

import org.cocos2d.types.CGSize;

public class CCLabel extends CCNode {
	public enum TextAlignment { LEFT, CENTER, RIGHT }

	private String string;
	private final CGSize dimensions;

	private CCLabel(String string, CGSize dimensions, String fontName) {
		this.string = string;
		this.dimensions = dimensions;
		Typeface.createFromAsset(CCDirector.sharedDirector().getContext().getAssets(), fontName + ".ttf");
	}

	/**
	 * Font size is ignored and content size stays zero, unlike cocos2d, which sizes the label to
	 * its text.
	 */
	public static CCLabel makeLabel(String string, String fontName, float fontSize) { return new CCLabel(string, CGSize.make(0, 0), fontName); }
	public static CCLabel makeLabel(String string, CGSize dimensions, TextAlignment alignment, String fontName, float fontSize) { return new CCLabel(string, dimensions, fontName); }
	public void setString(String string) { this.string = string; }
	public String getString() { return string; }

	@Override
	public CGSize getContentSize() { return dimensions; }
}
