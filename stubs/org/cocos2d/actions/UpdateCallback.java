// cocos2d engine stand-in (no drawing): a scheduled callback.
package org.cocos2d.actions;

public interface UpdateCallback {
	void update(float d);
}
