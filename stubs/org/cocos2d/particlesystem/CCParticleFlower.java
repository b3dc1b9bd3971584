// cocos2d engine stand-in (no drawing): the flower-shaped emitter.
package org.cocos2d.particlesystem;

public class CCParticleFlower extends CCParticleSystem {
	/**
	 * Returns an emitter without cocos2d's flower settings.
	 */
	public static CCParticleFlower node() { return new CCParticleFlower(); }
}
