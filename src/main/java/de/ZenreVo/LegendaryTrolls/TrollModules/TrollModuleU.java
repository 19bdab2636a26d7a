/*
 * Number 22, slot 20; no set, so each run reports Executed.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import org.bukkit.entity.Player;

public class TrollModuleU extends TrollModule {

	public TrollModuleU(Player sender, Player target) {
		super(sender, target, 22, null);
	}
}
