// Stand-in for the Bukkit API: an item's name, lore and flags (and a head's owner).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import org.bukkit.inventory.ItemFlag;

/**
 * A concrete class in this stub, while in Bukkit ItemMeta is an interface that the server
 * implements, with getLore and more.
 */
public class ItemMeta implements Cloneable {

	private String displayName;
	private List<String> lore;
	private EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	String owner;

	public String getDisplayName() {
		return displayName;
	}

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		Collections.addAll(flags, itemFlags);
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta meta = (ItemMeta) super.clone();
			meta.flags = flags.clone();
			return meta;
		} catch(CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object object) {
		if(object == null || object.getClass() != getClass()) return false;
		ItemMeta other = (ItemMeta) object;
		return Objects.equals(displayName, other.displayName) && Objects.equals(lore, other.lore) && flags.equals(other.flags) && Objects.equals(owner, other.owner);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore, flags, owner);
	}
}
