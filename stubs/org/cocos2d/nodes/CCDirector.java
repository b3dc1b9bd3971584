// cocos2d engine stand-in (no drawing): runs one scene at a time in the attached view.
package org.cocos2d.nodes;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private View view;
	private CCScene runningScene;
	boolean paused;

	public static CCDirector sharedDirector() { return director; }
	public void attachInView(View view) { this.view = view; }
	public Context getContext() { return view.getContext(); }
	/**
	 * Does nothing, unlike cocos2d, which draws an FPS counter when asked.
	 */
	public void setDisplayFPS(boolean display) {}
	/**
	 * Ignored, whereas cocos2d sets its frame interval from this.
	 */
	public void setAnimationInterval(double interval) {}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
		paused = false;
	}

	public void replaceScene(CCScene scene) {
		runningScene.cleanup();
		runningScene = scene;
	}

	public CCScene getRunningScene() { return runningScene; }
	public void pause() { paused = true; }
	public void resume() { paused = false; }

	public void end() {
		runningScene.cleanup();
		runningScene = null;
	}

	public CGSize displaySize() {
		DisplayMetrics metrics = view.getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public CGPoint convertToGL(CGPoint point) { return CGPoint.ccp(point.x, displaySize().height - point.y); }
	public boolean onTouchEvent(MotionEvent event) { return runningScene != null && !paused && ((CCNode) runningScene).dispatchTouch(event); }
}
