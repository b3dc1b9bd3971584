// cocos2d engine stand-in (no drawing): a progress bar that keeps its percentage; nothing is drawn.
package org.cocos2d.actions;

import org.cocos2d.nodes.CCSprite;

public class CCProgressTimer extends CCSprite {
	private float percentage;

	protected CCProgressTimer(String path) { super(path); }
	public static CCProgressTimer progress(String path) { return new CCProgressTimer(path); }
	/**
	 * Ignores the type, which cocos2d uses to choose a radial or bar timer.
	 */
	public void setType(int type) {}
	public void setPercentage(float percentage) { this.percentage = percentage; }
	public float getPercentage() { return percentage; }
}
