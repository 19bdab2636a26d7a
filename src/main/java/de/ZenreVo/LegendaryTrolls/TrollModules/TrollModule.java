/*
 * Base for the numbered troll modules: building one performs the troll at once in the constructor,
 * and a subclass supplies only its number and its static set of active targets, or overrides
 * toggle().
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import de.ZenreVo.LegendaryTrolls.LegendaryTrolls;

import java.util.List;

import org.bukkit.entity.Player;

/**
 * The steps every troll module shares: the exemption and restriction check, closing the sender's
 * inventory, then turning the troll on or off for the target, or running it once, and telling the
 * sender.
 */
abstract class TrollModule {
	
	/**
	 * The subclass's static list, shared by all its instances; null marks a troll that runs once.
	 */
	private final List<Player> active;
	
	TrollModule(Player sender, Player target, int number, List<Player> active) {
		this.active = active;
		// Exempt senders skip the restriction check; others stop here with the restricted message,
		// before the inventory closes or toggle runs.
		if(!TrollExemption.isExempt(sender)) {
			if(TrollExemption.isRestricted(StringDecoder.getModuleKey(number))) {
				sender.sendMessage(LegendaryTrolls.getString("Messages.Trolls.Restricted"));
				return;
			}
		}
		sender.closeInventory();
		Boolean on = toggle(sender, target);
		String message = on == null ? StringDecoder.getEnabledMessage(number, false) : on ? StringDecoder.getEnabledMessage(number, true) : StringDecoder.getDisabledMessage(number);
		sender.sendMessage(message.replace("%PLAYER%", target.getName()));
	}
	
	// True when the troll is on for the target now, false when off, null for a troll without a set
	Boolean toggle(Player sender, Player target) {
		if(active == null) return null;
		// LinkedList.add always returns true, so a target not yet in the set is added and reported
		// as on.
		return active.remove(target) ? false : active.add(target);
	}
}
