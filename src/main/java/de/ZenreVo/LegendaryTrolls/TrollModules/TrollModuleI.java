/*
 * Number 18, slot 16; no set, so each run reports Executed.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import org.bukkit.entity.Player;

public class TrollModuleI extends TrollModule {

	public TrollModuleI(Player sender, Player target) {
		super(sender, target, 18, null);
	}
}
