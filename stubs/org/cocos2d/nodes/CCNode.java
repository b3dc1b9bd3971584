// cocos2d engine stand-in (no drawing): a node of the scene tree; its scheduled callbacks run on the main looper while its tree is the director's running scene and the director isn't paused.
package org.cocos2d.nodes;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Keeps each node's children in z order with parent links, runs scheduled callbacks as repeating
 * main-looper posts tagged with the node so cleanup can cancel them down the subtree, and passes
 * each touch through the whole tree.
 */
public class CCNode {
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private CCNode parent;
	private int zOrder;
	private int tag = -1;
	private CGPoint position = CGPoint.ccp(0, 0);
	private float scaleX = 1, scaleY = 1;
	private boolean isTouchEnabled;
	private Handler handler;

	public void addChild(CCNode child) { addChild(child, child.zOrder, child.tag); }
	public void addChild(CCNode child, int z) { addChild(child, z, child.tag); }

	// Children stay sorted by z; among equal z, the one added later comes later.
	public void addChild(CCNode child, int z, int tag) {
		int index = 0;
		while (index < children.size() && children.get(index).zOrder <= z)
			index++;
		children.add(index, child);
		child.parent = this;
		child.zOrder = z;
		child.tag = tag;
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (children.remove(child)) {
			child.parent = null;
			if (cleanup)
				child.cleanup();
		}
	}

	public void removeChildByTag(int tag, boolean cleanup) {
		for (CCNode child : children)
			if (child.tag == tag) {
				removeChild(child, cleanup);
				return;
			}
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (parent != null)
			parent.removeChild(this, cleanup);
	}

	public ArrayList<CCNode> getChildren() { return children; }
	public CCNode getParent() { return parent; }
	public int getZOrder() { return zOrder; }
	public int getTag() { return tag; }
	public void setPosition(CGPoint position) { this.position = position; }
	public void setScaleX(float scaleX) { this.scaleX = scaleX; }
	public void setScaleY(float scaleY) { this.scaleY = scaleY; }
	public float getScaleX() { return scaleX; }
	/**
	 * Always zero here, with no setter, unlike cocos2d, whose nodes keep a content size that can
	 * be set; CCMenu's layout therefore treats plain nodes as zero wide.
	 */
	public CGSize getContentSize() { return CGSize.make(0, 0); }

	public void schedule(final UpdateCallback callback, final float interval) {
		if (handler == null)
			handler = new Handler(Looper.getMainLooper());
		final long delay = (long) (interval * 1000);
		handler.postDelayed(new Runnable() {
			public void run() {
				CCNode root = CCNode.this;
				while (root.parent != null)
					root = root.parent;
				CCDirector director = CCDirector.sharedDirector();
				if (root != director.getRunningScene())
					return;
				if (!director.paused)
					callback.update(interval);
				handler.postDelayed(this, CCNode.this, delay);
			}
		}, this, delay);
	}

	public void cleanup() {
		if (handler != null)
			handler.removeCallbacksAndMessages(this);
		for (CCNode child : children)
			child.cleanup();
	}

	public void setIsTouchEnabled(boolean enabled) { isTouchEnabled = enabled; }
	public boolean ccTouchesBegan(MotionEvent event) { return false; }

	boolean dispatchTouch(MotionEvent event) {
		boolean claimed = isTouchEnabled && event.getActionMasked() == MotionEvent.ACTION_DOWN && ccTouchesBegan(event);
		for (CCNode child : new ArrayList<CCNode>(children))
			claimed |= child.dispatchTouch(event);
		return claimed;
	}
}
