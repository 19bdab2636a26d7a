/*
 * Number 20, slot 18; no set, so each run reports Executed.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import org.bukkit.entity.Player;

public class TrollModuleZC extends TrollModule {

	public TrollModuleZC(Player sender, Player target) {
		super(sender, target, 20, null);
	}
}
