/*
 * Number 4 matches the MODULE entry at slot 2; each construction flips the target in the static
 * set isActive reads.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import java.util.LinkedList;

import org.bukkit.entity.Player;

public class TrollModuleD extends TrollModule {

	private static LinkedList<Player> activePlayers = new LinkedList<>();

	public TrollModuleD(Player sender, Player target) {
		super(sender, target, 4, activePlayers);
	}

	public static boolean isActive(Player player) {
		return activePlayers.contains(player);
	}
}
