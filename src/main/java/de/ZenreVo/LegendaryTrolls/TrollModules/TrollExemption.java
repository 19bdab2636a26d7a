/*
 * Permission checks on players, plus the config.yml list of restricted trolls that TrollModule
 * consults for senders without the exempt permission.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import de.ZenreVo.LegendaryTrolls.DataHandlers.FileManager;

import org.bukkit.entity.Player;

public class TrollExemption {
	
	public static boolean isExempt(Player player) {
		return player.hasPermission("legendarytrolls.exempt");
	}
	
	public static boolean canBypass(Player player) {
		return player.hasPermission("legendarytrolls.bypass");
	}
	
	// A restricted troll is listed by its ItemStacks name in config.yml
	public static boolean isRestricted(String key) {
		// Exact match on the name, case included; a missing list yields an empty one, so nothing
		// is restricted.
		return FileManager.getConfig("", "config.yml").getStringList("LegendaryTrolls.RestrictedTrolls").contains(key);
	}
}
