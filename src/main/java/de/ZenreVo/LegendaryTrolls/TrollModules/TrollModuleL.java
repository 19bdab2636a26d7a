/*
 * Number 10, slot 8; no set, so each run reports Executed.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import org.bukkit.entity.Player;

public class TrollModuleL extends TrollModule {

	public TrollModuleL(Player sender, Player target) {
		super(sender, target, 10, null);
	}
}
