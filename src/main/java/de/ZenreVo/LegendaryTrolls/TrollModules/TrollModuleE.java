/*
 * Number 5 matches the MODULE entry at slot 3; each construction flips the target in the static
 * set isActive reads.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import java.util.LinkedList;

import org.bukkit.entity.Player;

public class TrollModuleE extends TrollModule {

	private static LinkedList<Player> activePlayers = new LinkedList<>();

	public TrollModuleE(Player sender, Player target) {
		super(sender, target, 5, activePlayers);
	}

	public static boolean isActive(Player player) {
		return activePlayers.contains(player);
	}
}
