// Stand-in for the Bukkit API: static access to the one running stand-in server.
package org.bukkit;

import java.util.Collection;
import java.util.Collections;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	// The stand-in server is its own scheduler and plug-in manager.
	public static Server getScheduler() {
		return server;
	}

	public static Server getPluginManager() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableList(server.players);
	}

	/**
	 * Matches only whole names, ignoring case; Bukkit also accepts the start of a name.
	 */
	public static Player getPlayer(String name) {
		for(Player player : server.players) {
			if(player.getName().equalsIgnoreCase(name)) return player;
		}
		return null;
	}

	// A chest holds at most six rows of nine.
	public static Inventory createInventory(Player owner, int size, String title) {
		if(size % 9 != 0 || size > 54) throw new IllegalArgumentException("Inventory size must be a multiple of 9 up to 54: " + size);
		return new Inventory(owner, size, title);
	}
}
