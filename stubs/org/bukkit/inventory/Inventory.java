// Stand-in for the Bukkit API: an inventory that holds items by slot. A player's own inventory has
// no title; what is put into it is printed.
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Inventory {

	private final Player holder;
	private final String title;
	private final ItemStack[] items;

	public Inventory(Player holder, int size, String title) {
		this.holder = holder;
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
		if(title == null) holder.sendMessage("gets " + item + " in slot " + slot);
	}

	public void addItem(ItemStack item) {
		// Fills only the first empty slot; Bukkit also stacks onto matching items and returns what
		// did not fit.
		for(int i = 0; i < items.length; i++) {
			if(items[i] == null) {
				setItem(i, item);
				return;
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("'" + title + "' (" + items.length + " slots):");
		String separator = " ";
		for(int i = 0; i < items.length; i++) {
			if(items[i] != null) {
				text.append(separator).append(i).append('=').append(items[i]);
				separator = ", ";
			}
		}
		return text.toString();
	}
}
