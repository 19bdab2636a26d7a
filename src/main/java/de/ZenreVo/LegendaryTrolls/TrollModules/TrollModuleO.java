/*
 * Number 12, slot 10; no set, so each run reports Executed.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import org.bukkit.entity.Player;

public class TrollModuleO extends TrollModule {

	public TrollModuleO(Player sender, Player target) {
		super(sender, target, 12, null);
	}
}
