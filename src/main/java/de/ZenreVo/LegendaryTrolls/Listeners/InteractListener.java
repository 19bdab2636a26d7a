/*
 * Turns a special troll item into a menu opener. Right-clicking air or a block with it opens the
 * player-selector head inventory on page "1" for players that TrollExemption.isExempt accepts, and
 * sends everyone else the configured no-permission message. Placing the item as a block is
 * blocked.
 */
package de.ZenreVo.LegendaryTrolls.Listeners;

import de.ZenreVo.LegendaryTrolls.LegendaryTrolls;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollExemption;
import de.ZenreVo.LegendaryTrolls.Utlities.InventoryBuilder;
import de.ZenreVo.LegendaryTrolls.Utlities.ItemStacks;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractListener implements Listener
{
	@EventHandler (priority = EventPriority.HIGHEST)
	public void onInteract(PlayerInteractEvent e) {
		if((e.getAction().equals(Action.RIGHT_CLICK_AIR) || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK))) && e.getItem() != null && e.getItem().equals(ItemStacks.TROLL_ITEM.createItem(true, false))) {
			// Un-cancels the click at HIGHEST priority, so the menu opens even if an earlier
			// handler cancelled the interaction.
			e.setCancelled(false);
			if(TrollExemption.isExempt(e.getPlayer())) {
				new InventoryBuilder(e.getPlayer()).headsInv("1", true, "", false);
			}else {
				e.getPlayer().sendMessage(LegendaryTrolls.getString("Messages.Commands.NoPermission"));
			}
		}
	}
	
	@EventHandler (priority = EventPriority.HIGHEST)
	public void onBuild(BlockPlaceEvent e) {
		// Comparing with a freshly built item means only an exact copy of the troll item, with the
		// same type, amount and meta, is stopped from being placed.
		if(e.getItemInHand() != null && e.getItemInHand().equals(ItemStacks.TROLL_ITEM.createItem(true, false))) {
			e.setCancelled(true);
		}
	}
}
