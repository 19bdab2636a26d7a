/*
 * Number 14, slot 12; no set, so each run reports Executed.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import org.bukkit.entity.Player;

public class TrollModuleS extends TrollModule {

	public TrollModuleS(Player sender, Player target) {
		super(sender, target, 14, null);
	}
}
