// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Arrow;

/**
 * Carries only the arrow, whereas Bukkit's event also reports what was hit.
 */
public record ProjectileHitEvent(Arrow getEntity) {
}
