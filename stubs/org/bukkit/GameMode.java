// Stand-in for the Bukkit API: game modes with their numeric values.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public int getValue() {
		return ordinal();
	}

	public static GameMode getByValue(int value) {
		// Throws for an unknown value here; Bukkit returns null.
		return values()[value];
	}
}
