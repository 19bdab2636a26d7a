/*
 * Number 6, slot 4; overrides toggle so the on or off state is whether activeFlights holds the
 * target, which is why null goes up instead of a list.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class TrollModuleF extends TrollModule {

	// Filled and emptied by HomingFlight
	public static HashMap<Player, HomingFlight> activeFlights = new HashMap<>();

	public TrollModuleF(Player sender, Player target) {
		super(sender, target, 6, null);
	}

	// The target flies towards the sender until it comes close
	@Override
	Boolean toggle(Player sender, Player target) {
		// Keyed by target, so a second sender turns off a flight someone else started.
		if(isActive(target)) {
			activeFlights.get(target).stop();
			return false;
		}
		new HomingFlight(target, sender).perform();
		return true;
	}

	public static boolean isActive(Player player) {
		return activeFlights.containsKey(player);
	}
}
