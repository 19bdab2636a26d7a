// Stand-in for the Bukkit API: the item types that config.yml names, by their numeric ids.
package org.bukkit;

public enum Material {
	GRASS(2), GLASS(20), WOOL(35), STAINED_GLASS_PANE(160), ARROW(262), FEATHER(288), COMPASS(345), BLAZE_ROD(369), SKULL_ITEM(397);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for(Material material : values()) {
			if(material.id == id) return material;
		}
		return null;
	}
}
