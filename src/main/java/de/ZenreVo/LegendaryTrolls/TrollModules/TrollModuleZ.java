/*
 * Number 25, slot 23; no set, so each run reports Executed.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import org.bukkit.entity.Player;

public class TrollModuleZ extends TrollModule {

	public TrollModuleZ(Player sender, Player target) {
		super(sender, target, 25, null);
	}
}
