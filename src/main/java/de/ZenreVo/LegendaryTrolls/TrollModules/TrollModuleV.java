/*
 * Number 15, slot 13; no set, so each run reports Executed.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import org.bukkit.entity.Player;

public class TrollModuleV extends TrollModule {

	public TrollModuleV(Player sender, Player target) {
		super(sender, target, 15, null);
	}
}
