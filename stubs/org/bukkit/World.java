// Stand-in for the Bukkit API: the stand-in server's one world. Spawned entities are printed.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		// A plain Entity here; Bukkit returns the type's own class.
		Entity entity = new Entity(type, location.clone());
		Bukkit.getServer().print("spawned " + entity + " at " + location);
		return entity;
	}
}
