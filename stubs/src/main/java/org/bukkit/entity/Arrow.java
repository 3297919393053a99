// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.World;

/**
 * The location is a plain string here, whereas Bukkit's Arrow.getLocation returns a Location.
 */
public record Arrow(Object getShooter, World getWorld, String getLocation) {
}
