/*
 * Routes clicks in the GUIs for picking a victim and starting a troll. Back buttons in any
 * inventory return the clicker to selector page "1". In that selector, clicking a head records the
 * victim's name for the clicker in inEdit and opens the troll inventory for that victim. In the
 * troll inventory, the first word of the clicked item's name selects module classes from
 * ModuleRegistry, and each is created by reflection with (clicker, victim). A head must therefore
 * be picked in the selector before a troll click does anything.
 */
package de.ZenreVo.LegendaryTrolls.Listeners;

import de.ZenreVo.LegendaryTrolls.LegendaryTrolls;
import de.ZenreVo.LegendaryTrolls.TrollModules.ModuleRegistry;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollExemption;
import de.ZenreVo.LegendaryTrolls.Utlities.InventoryBuilder;
import de.ZenreVo.LegendaryTrolls.Utlities.ItemStacks;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryListener implements Listener
{
	/**
	 * Maps each clicker to the name of the victim they last picked; a new pick for the same
	 * clicker overwrites the old one.
	 */
	public static HashMap<Player, String> inEdit = new HashMap<Player, String>();
	@EventHandler (priority = EventPriority.HIGHEST)
	public void onClick(InventoryClickEvent e){
		if(e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();
			if(e.getCurrentItem() != null) {
				InventoryBuilder builder = new InventoryBuilder(p);
				if(e.getCurrentItem().equals(ItemStacks.TROLL_INVENTORY_BACK.createItem(false, false)) || e.getCurrentItem().equals(ItemStacks.OPTIONS_INVENTORY_BACK.createItem(false, false))) {
					e.setCancelled(true);
					builder.headsInv("1", true, "", false);
				}
				if(e.getInventory() != null && e.getInventory().getTitle() != null) {
					// The selector title is the configured title with %COUNT% set to "1" plus a
					// trailing space; OptionsListener's teleport selector uses "?" instead, so the
					// two menus never match each other's branch.
					if(e.getInventory().getTitle().equals(LegendaryTrolls.getConfigString("LegendaryTrolls.GUI.PlayerSelectorInventory.Title").replace("%COUNT%", "1") + " ")) {
						e.setCancelled(true);
						if(e.getCurrentItem().getType().equals(Material.SKULL_ITEM)) {
							e.setCancelled(true);
							// The skull's display name is used directly as the exact player name
							// to look up.
							String PLAYER = e.getCurrentItem().getItemMeta().getDisplayName();
							Player victim = Bukkit.getPlayer(PLAYER);
							if(victim == null) {
								p.sendMessage(LegendaryTrolls.getString("Messages.GUI.PlayerOffline"));
								p.closeInventory();
								return;
							}
							// An exempt victim can be picked only by a clicker that canBypass
							// accepts.
							if(TrollExemption.isExempt(victim) && !TrollExemption.canBypass(p)) {
								p.sendMessage(LegendaryTrolls.getString("Messages.GUI.CantTroll"));
								return;
							}
							inEdit.put(p, PLAYER);
							builder.subInv(victim);
						}
						//OPTION INVENTORY
						if(e.getCurrentItem().equals(ItemStacks.INVENTORY_OPTIONS.createItem(true, false))) {
							builder.selfOptions();
						}
					}
					if(e.getInventory().getTitle().equals(LegendaryTrolls.getConfigString("LegendaryTrolls.GUI.TrollInventory.Title"))) {
						e.setCancelled(true);
						if(e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && inEdit.containsKey(p)) {
							for(String name : ModuleRegistry.getModules().keySet()) {
								// Matching is by substring, so for a display name "X Y" every
								// registered key containing "X" fires, and one click can start
								// several modules.
								if(name.contains(e.getCurrentItem().getItemMeta().getDisplayName().split(" ")[0])) {
									String PLAYER = inEdit.get(p);
									// The victim is looked up again because they may have logged
									// out since being picked.
									if(Bukkit.getPlayer(PLAYER) == null) {
										p.sendMessage(LegendaryTrolls.getString("Messages.GUI.PlayerOffline"));
										p.closeInventory();
										return;
									}
									Player victim = Bukkit.getPlayer(PLAYER);
									try {
										Class<?> clazz = ModuleRegistry.getModules().get(name);
										// Each module class needs a public (Player, Player)
										// constructor, and the new instance is not kept.
										// Reflection errors are only printed, and the loop carries
										// on with the other keys.
										Constructor<?> construct = clazz.getConstructor(new Class[] {
											    Player.class,
											    Player.class
											});
										construct.newInstance(p, victim);
									}catch (Exception ex) {
										ex.printStackTrace();
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
