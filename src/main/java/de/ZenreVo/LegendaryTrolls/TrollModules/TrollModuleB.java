/*
 * Number 2 matches the MODULE entry at slot 0; each construction flips the target in the static
 * set isActive reads.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import java.util.LinkedList;

import org.bukkit.entity.Player;

public class TrollModuleB extends TrollModule {

	private static LinkedList<Player> activePlayers = new LinkedList<>();

	public TrollModuleB(Player sender, Player target) {
		super(sender, target, 2, activePlayers);
	}

	public static boolean isActive(Player player) {
		return activePlayers.contains(player);
	}
}
