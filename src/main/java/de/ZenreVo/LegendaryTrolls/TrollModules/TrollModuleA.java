/*
 * Number 29 matches the MODULE entry at slot 27; each construction flips the target in the static
 * set isActive reads.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import java.util.LinkedList;

import org.bukkit.entity.Player;

public class TrollModuleA extends TrollModule {

	private static LinkedList<Player> activePlayers = new LinkedList<>();

	public TrollModuleA(Player sender, Player target) {
		super(sender, target, 29, activePlayers);
	}

	public static boolean isActive(Player player) {
		return activePlayers.contains(player);
	}
}
