// cocos2d engine stand-in (no drawing): a scene, the root of a node tree.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {
	public static CCScene node() { return new CCScene(); }
}
