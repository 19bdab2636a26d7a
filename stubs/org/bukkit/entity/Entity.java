// Stand-in for the Bukkit API: an entity in the stand-in world. Riding and removal are printed.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private static int lastId;
	private final int id = ++lastId;
	private final EntityType type;
	// Read and set by the stand-in server.
	public Location location;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void setPassenger(Entity passenger) {
		// Only prints here and keeps no rider; Bukkit's setPassenger also returns a boolean.
		Bukkit.getServer().print(passenger + " rides " + this);
	}

	public void remove() {
		Bukkit.getServer().print("removed " + this);
	}

	@Override
	public String toString() {
		return type + " #" + id;
	}
}
