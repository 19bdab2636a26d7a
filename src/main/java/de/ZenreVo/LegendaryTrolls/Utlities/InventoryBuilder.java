package de.ZenreVo.LegendaryTrolls.Utlities;

import de.ZenreVo.LegendaryTrolls.LegendaryTrolls;
import de.ZenreVo.LegendaryTrolls.Listeners.OptionsListener;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class InventoryBuilder {
	private Player player;
	
	public InventoryBuilder(Player player) {
		this.player = player;
	}
	
	public void headsInv(String count, boolean withBar, String titleSuffix, boolean all) {
		// Row count is the online player count rounded up to a multiple of 9, plus one extra row
		// of 9 for the bottom bar when withBar is true. For example, 10 players gives 18 slots, or
		// 27 with the bar. With no players online it gives 0, or 9 with the bar. A chest holds at
		// most 54 slots, so the size stops there.
		int size = Math.min(withBar ? getNextSize()+9 : getNextSize(), 54);
		Inventory inv = Bukkit.createInventory(null, size, LegendaryTrolls.getConfigString("LegendaryTrolls.GUI.PlayerSelectorInventory.Title").replace("%COUNT%", count) + " " + titleSuffix);
		// addItem fills from slot 0. Because the size was rounded up, the heads fit in the rows
		// above the bar that is written afterwards, up to 45 of them; the bar covers any beyond.
		for(Player pl : Bukkit.getOnlinePlayers()) {
			// Data value 3 selects the player-head variant of the legacy skull item.
			ItemStack ITEM = new ItemStack(Material.SKULL_ITEM, 1, (short) 0, (byte) 3);
			SkullMeta META = (SkullMeta) ITEM.getItemMeta();
			META.setDisplayName(pl.getName());
			META.setOwner(pl.getName());
			ITEM.setItemMeta(META);
			inv.addItem(ITEM);
		}
		if(withBar) {
			for(int i = size-9; i <= size-1; i++) {
				inv.setItem(i, ItemStacks.INVENTORY_PLACEHOLDER.createItem(false, false));
			}
			// size-5 is the middle slot of the last row. It overwrites the placeholder set just
			// above, so it must come after the loop. For example, with 27 slots this is slot 22.
			inv.setItem(size-5, ItemStacks.INVENTORY_OPTIONS.createItem(true, false));
		}
		player.openInventory(inv);
	}
	
	public void selfOptions() {
		Inventory inv = Bukkit.createInventory(player, 18, LegendaryTrolls.getConfigString("LegendaryTrolls.GUI.OptionsInventory.Title"));
		ItemStack GAMEMODE = ItemStacks.OPTIONS_GAMEMODE.createItem(OptionsListener.hasOption(player, "gamemode"), false);
		ItemMeta GAME_META = GAMEMODE.getItemMeta();
		GAME_META.setDisplayName(GAME_META.getDisplayName().replace("%VALUE%", player.getGameMode().getValue() + ""));
		GAMEMODE.setItemMeta(GAME_META);
		ItemStack SPEED = ItemStacks.OPTIONS_SPEED.createItem(OptionsListener.hasOption(player, "speed"), false);
		ItemMeta SPEED_META = SPEED.getItemMeta();
		SPEED_META.setDisplayName(SPEED_META.getDisplayName().replace("%VALUE%", OptionsListener.getValue(player, "speed") + ""));
		SPEED.setItemMeta(SPEED_META);
		inv.setItem(ItemStacks.OPTIONS_GAMEMODE.getSlot(), GAMEMODE);
		inv.setItem(ItemStacks.OPTIONS_SPEED.getSlot(), SPEED);
		inv.setItem(ItemStacks.OPTIONS_VANISH.getSlot(), ItemStacks.OPTIONS_VANISH.createItem(OptionsListener.hasOption(player, "vanish"), true));
		inv.setItem(ItemStacks.OPTIONS_TELEPORT.getSlot(), ItemStacks.OPTIONS_TELEPORT.createItem(false, false));
		// The whole second row gets placeholders first, and slot 17 is then replaced by the back
		// button. Reversing the two steps would hide the button.
		for(int i = 9; i <= 17; i++) inv.setItem(i, ItemStacks.OPTIONS_INVENTORY_PLACEHOLDER.createItem(false, false));
		inv.setItem(17, ItemStacks.OPTIONS_INVENTORY_BACK.createItem(false, false));
		player.openInventory(inv);
	}
	
	public void subInv(Player victim) {
		Inventory inv = Bukkit.createInventory(null, 45, LegendaryTrolls.getConfigString("LegendaryTrolls.GUI.TrollInventory.Title"));
		for(ItemStacks stacks : ItemStacks.values()) {
			// Only constants whose name starts with MODULE are placed here. Whether each is shown
			// as activated depends on the chosen victim.
			if(stacks.name().startsWith("MODULE")) {
				inv.setItem(stacks.getSlot(), stacks.createItem(stacks.isAvailableFor(victim), true));
			}
		}
		for(int i = 36; i <= 43; i++) {
			inv.setItem(i, ItemStacks.TROLL_INVENTORY_PLACEHOLDER.createItem(false, false));
		}
		inv.setItem(44, ItemStacks.TROLL_INVENTORY_BACK.createItem(false, false));
		player.openInventory(inv);
	}
	
	// Rounds the online player count up to the next multiple of 9
	private Integer getNextSize() {
		Integer playerCount = Bukkit.getOnlinePlayers().size();
		// This ends after at most 8 increments, because one of any 9 consecutive integers is
		// divisible by 9.
		while(true) {
			if(playerCount % 9 == 0) {
				return playerCount;
			}
			playerCount += 1;
		}
	}
}
