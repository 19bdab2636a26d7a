/*
 * Handles the staff options menu and its teleport-target selector, keeping per-player option steps
 * in OPTIONS. In the selector (title with %COUNT% set to "?" plus a trailing space), clicking a
 * head teleports the clicker to that player. In the options inventory, the vanish, speed and
 * gamemode buttons each move their value one step, apply it, store it and reopen the menu through
 * selfOptions. hasOption and getValue read the stored values, which are also used to build the
 * buttons for comparison.
 */
package de.ZenreVo.LegendaryTrolls.Listeners;

import de.ZenreVo.LegendaryTrolls.LegendaryTrolls;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollExemption;
import de.ZenreVo.LegendaryTrolls.Utlities.InventoryBuilder;
import de.ZenreVo.LegendaryTrolls.Utlities.ItemStacks;

import java.util.HashMap;
import java.util.LinkedList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OptionsListener implements Listener
{
	/**
	 * For each player, maps an upper-case option name to its current step; a missing entry reads
	 * as 0.
	 */
	private static HashMap<Player, HashMap<String, Integer>> OPTIONS = new HashMap<Player, HashMap<String, Integer>>();
	/**
	 * Players currently hidden from non-exempt players by the vanish button.
	 */
	public static LinkedList<Player> VANISHED = new LinkedList<Player>();
	
	@EventHandler (priority = EventPriority.HIGHEST)
	public void onInventoryClick(InventoryClickEvent e) {
		if(e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();
			if(e.getCurrentItem() == null || e.getInventory() == null || e.getInventory().getTitle() == null) return;
			if(e.getInventory().getTitle().equals(LegendaryTrolls.getConfigString("LegendaryTrolls.GUI.PlayerSelectorInventory.Title").replace("%COUNT%", "?") + " ")) {
				e.setCancelled(true);
				if(e.getCurrentItem().getType().equals(Material.SKULL_ITEM)) {
					String NAME = e.getCurrentItem().getItemMeta().getDisplayName();
					Player toTeleport = Bukkit.getPlayer(NAME);
					// The menu is closed before the offline check, so it goes away whether or not
					// the teleport happens.
					p.closeInventory();
					if(toTeleport == null) {
						p.sendMessage(LegendaryTrolls.getString("Messages.GUI.PlayerOffline"));
						return;
					}
					p.teleport(toTeleport);
					p.sendMessage(LegendaryTrolls.getString("Messages.GUI.Options.Teleport").replace("%PLAYER%", toTeleport.getName()));
					return;
				}
			}
			if(e.getInventory().getTitle().equals(LegendaryTrolls.getConfigString("LegendaryTrolls.GUI.OptionsInventory.Title"))) {
				InventoryBuilder builder = new InventoryBuilder(p);
				e.setCancelled(true);
				//GAMEMODE
				ItemStack GAMEMODE = ItemStacks.OPTIONS_GAMEMODE.createItem(hasOption(p, "gamemode"), false);
				ItemMeta GAME_META = GAMEMODE.getItemMeta();
				GAME_META.setDisplayName((GAME_META.getDisplayName().replace("%VALUE%", p.getGameMode().getValue() + "")));
				GAMEMODE.setItemMeta(GAME_META);
				//SPEED
				ItemStack SPEED = ItemStacks.OPTIONS_SPEED.createItem(hasOption(p, "speed"), false);
				ItemMeta SPEED_META = SPEED.getItemMeta();
				SPEED_META.setDisplayName((SPEED_META.getDisplayName().replace("%VALUE%", getValue(p, "speed") + "")));
				SPEED.setItemMeta(SPEED_META);
				//TELEPORT
				if(e.getCurrentItem().equals(ItemStacks.OPTIONS_TELEPORT.createItem(false, false))) {
					builder.headsInv("?", false, "", false);
				}
				//VANISH
				if(e.getCurrentItem().equals(ItemStacks.OPTIONS_VANISH.createItem(hasOption(p, "vanish"), true))) {
					// Vanish flips between 0 and 1: a stored 1 becomes 2, wraps to 0, and shows p
					// to everyone again.
					int v = getValue(p, "vanish") + 1;
					if(v > 1) {
						v = 0;
					}
					if(v == 0) {
						if(VANISHED.contains(p)) {
							VANISHED.remove(p);
						}
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(p);
						}
					}else {
						if(!VANISHED.contains(p)) {
							VANISHED.add(p);
						}
						for(Player all : Bukkit.getOnlinePlayers()) {
							// Exempt players can still see the vanished player.
							if(!TrollExemption.isExempt(all)) {
								all.hidePlayer(p);
							}
						}
					}
					// The player's existing map is reused so that their other option values are
					// kept.
					HashMap<String, Integer> HASH = OPTIONS.containsKey(p)? OPTIONS.get(p) : new HashMap<String, Integer>();
					HASH.put("VANISH", v);
					OPTIONS.put(p, HASH);
					builder.selfOptions();
					return;
				}
				//SPEED
				else if(e.getCurrentItem().equals(SPEED)) {
					// Speed cycles 0→1→2→3→0 as an index into values; for example, step 3 sets
					// walk and fly speed to 0.8.
					int v = getValue(p, "speed") + 1;
					if(v > 3) {
						v = 0;
					}
					this.updateSpeed(p, v);
					HashMap<String, Integer> HASH = OPTIONS.containsKey(p)? OPTIONS.get(p) : new HashMap<String, Integer>();
					HASH.put("SPEED", v);
					OPTIONS.put(p, HASH);
					builder.selfOptions();
					return;
				}
				//GAMEMODE
				else if(e.getCurrentItem().equals(GAMEMODE)) {
					// Steps from the player's actual game mode rather than from the stored value,
					// wrapping after 2; a value of 2 or more becomes 0.
					int v = p.getGameMode().getValue() + 1;
					if(v > 2) {
						v = 0;
					}
					HashMap<String, Integer> HASH = OPTIONS.containsKey(p)? OPTIONS.get(p) : new HashMap<String, Integer>();
					HASH.put("GAMEMODE", v);
					OPTIONS.put(p, HASH);
					p.setGameMode(GameMode.getByValue(v));
					builder.selfOptions();
					return;
				}
			}
		}	
	}
	/**
	 * Walk and fly speeds, indexed by the speed step 0–3; an index outside that range throws.
	 */
	Float[] values = new Float[] {
			0.2F,
			0.4F,
			0.6F,
			0.8F
	};
	private void updateSpeed(Player p, Integer value) {
		p.setWalkSpeed(values[value]);
		p.setFlySpeed(values[value]);
	}
	/**
	 * True only when an entry exists and is above 0. Upper-casing the name means "speed" and
	 * "SPEED" read the same entry.
	 */
	public static boolean hasOption(Player player, String option) {
		return OPTIONS.containsKey(player)? (OPTIONS.get(player).containsKey(option.toUpperCase())? OPTIONS.get(player).get(option.toUpperCase()) > 0 : false) : false;
	}
	
	/**
	 * Returns the stored step, or 0 when the player or the option has no entry.
	 */
	public static Integer getValue(Player player, String option) {
		return OPTIONS.containsKey(player)? (OPTIONS.get(player).containsKey(option.toUpperCase())? OPTIONS.get(player).get(option.toUpperCase()) : 0) : 0;
	}
	
}
