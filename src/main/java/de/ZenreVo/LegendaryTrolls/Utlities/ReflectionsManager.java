/*
 * Reaches server internals by reflection: finds classes in the versioned net.minecraft.server
 * package and sends a packet through a player's connection.
 */
package de.ZenreVo.LegendaryTrolls.Utlities;

import org.bukkit.entity.Player;

public class ReflectionsManager {
	
	// The running server's internal class of that name, or null where it has none
	public static Class<?> getNMSClass(String name) {
		try {
			return Class.forName("net.minecraft.server." + ItemStacks.getVersion() + "." + name);
		} catch (Exception e) {
			return null;
		}
	}
	
	public static void sendPacket(Player player, Object packet) {
		// Any failure along the way is printed and swallowed, so the packet simply isn't sent.
		try {
			Object handle = player.getClass().getMethod("getHandle").invoke(player);
			Object connection = handle.getClass().getField("playerConnection").get(handle);
			connection.getClass().getMethod("sendPacket", getNMSClass("Packet")).invoke(connection, packet);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
