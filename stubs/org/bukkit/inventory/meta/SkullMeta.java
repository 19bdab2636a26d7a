// Stand-in for the Bukkit API: the meta of a head.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	public void setOwner(String owner) {
		// Returns nothing here; Bukkit's setOwner returns a boolean.
		this.owner = owner;
	}
}
