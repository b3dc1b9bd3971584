// cocos2d engine stand-in (no drawing): a particle emitter; no particles are made or drawn.
package org.cocos2d.particlesystem;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCTexture2D;

public class CCParticleSystem extends CCNode {
	/**
	 * All setters ignore their values, whereas cocos2d configures the emitter.
	 */
	public void setTexture(CCTexture2D texture) {}
	public void setLife(float life) {}
	public void setLifeVar(float lifeVar) {}
	public void setSpeed(float speed) {}
	public void setSpeedVar(float speedVar) {}
	public void setEmissionRate(float emissionRate) {}
	public void setAutoRemoveOnFinish(boolean autoRemove) {}
}
