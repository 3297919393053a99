// Bukkit stand-in.
package org.bukkit;

public class World {
	/**
	 * Prints instead of exploding and ignores setFire; Bukkit's World takes a Location.
	 */
	public void createExplosion(String location, float power, boolean setFire) {
		System.out.println("explosion of power " + power + " at " + location);
	}
}
