/*
 * Number 3 matches the MODULE entry at slot 1; each construction flips the target in the static
 * set isActive reads.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import java.util.LinkedList;

import org.bukkit.entity.Player;

public class TrollModuleC extends TrollModule {

	private static LinkedList<Player> activePlayers = new LinkedList<>();

	public TrollModuleC(Player sender, Player target) {
		super(sender, target, 3, activePlayers);
	}

	public static boolean isActive(Player player) {
		return activePlayers.contains(player);
	}
}
