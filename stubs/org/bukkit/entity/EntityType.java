// Stand-in for the Bukkit API: the entity types in use.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, CHICKEN
}
