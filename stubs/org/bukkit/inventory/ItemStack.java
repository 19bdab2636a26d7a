// Stand-in for the Bukkit API: a stack of items, equal to another of the same type, amount,
// durability and meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	// The stand-in keeps the data value as the durability (for a skull, its variant).
	public ItemStack(Material type, int amount, short damage, Byte data) {
		this(type, amount, data);
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return meta != null ? meta.clone() : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		// Null throws here; Bukkit's setItemMeta takes null to clear the meta and returns a
		// boolean.
		this.meta = meta.clone();
	}

	@Override
	public boolean equals(Object object) {
		if(!(object instanceof ItemStack)) return false;
		ItemStack other = (ItemStack) object;
		return type == other.type && amount == other.amount && durability == other.durability && Objects.equals(meta, other.meta);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, meta);
	}

	@Override
	public String toString() {
		// Shows the display name or the type; Bukkit's toString lists type, amount and meta.
		return meta != null && meta.hasDisplayName() ? meta.getDisplayName() : type.name();
	}
}
