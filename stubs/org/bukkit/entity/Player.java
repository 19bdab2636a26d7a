// Stand-in for the Bukkit API: a player, acted as from the stand-in server's console. What the
// player receives and what is done to the player is printed.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private final Inventory inventory = new Inventory(this, 36, null);
	private final Set<Player> hidden = new HashSet<>();
	private GameMode gameMode = GameMode.SURVIVAL;
	// Read and set by the stand-in server.
	public Inventory openInventory;
	public boolean onGround = true;

	public Player(String name, Location location, List<String> permissions) {
		super(EntityType.PLAYER, location);
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Only names given on join count here; Bukkit also applies permission defaults, such as
		// those granted to operators.
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		sendMessage("opens " + inventory);
	}

	public void closeInventory() {
		if(openInventory != null) sendMessage("closes '" + openInventory.getTitle() + "'");
		openInventory = null;
	}

	public void teleport(Entity destination) {
		// Returns nothing here; Bukkit's teleport returns whether it succeeded.
		location = destination.getLocation();
		sendMessage("teleported to " + location);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		sendMessage("game mode " + mode);
	}

	public void setWalkSpeed(float value) {
		// Any value is accepted here; Bukkit throws IllegalArgumentException outside -1 to 1.
		sendMessage("walk speed " + value);
	}

	public void setFlySpeed(float value) {
		sendMessage("fly speed " + value);
	}

	public void setAllowFlight(boolean flight) {
		sendMessage("flight " + (flight ? "on" : "off"));
	}

	public void setVelocity(Vector velocity) {
		sendMessage("velocity " + velocity);
	}

	public boolean isOnGround() {
		return onGround;
	}

	public void hidePlayer(Player player) {
		if(hidden.add(player)) sendMessage("no longer sees " + player);
	}

	public void showPlayer(Player player) {
		if(hidden.remove(player)) sendMessage("sees " + player + " again");
	}

	public void sendBlockChange(Location location, int material, byte data) {
		sendMessage("sees block " + material + ":" + data + " at " + location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ());
	}

	@Override
	public String toString() {
		return name;
	}
}
