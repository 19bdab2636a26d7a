/*
 * Holds an axis-aligned block box between two locations and turns it into a map for Bukkit's
 * configuration serialization.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.serialization.ConfigurationSerializable;

class Cuboid implements ConfigurationSerializable {
    
    public int minX;
    public int minY;
    public int minZ;
    public int maxX;
    public int maxY;
    public int maxZ;

    public World world;

    /**
     * Taking the min and max on each axis makes the corner order irrelevant, so corners (5,70,-3)
     * and (1,64,2) give min (1,64,-3) and max (5,70,2).
     */
    public Cuboid(Location loc1, Location loc2) {
        this.minX = Math.min(loc1.getBlockX(), loc2.getBlockX());
        this.minY = Math.min(loc1.getBlockY(), loc2.getBlockY());
        this.minZ = Math.min(loc1.getBlockZ(), loc2.getBlockZ());
        this.maxX = Math.max(loc1.getBlockX(), loc2.getBlockX());
        this.maxY = Math.max(loc1.getBlockY(), loc2.getBlockY());
        this.maxZ = Math.max(loc1.getBlockZ(), loc2.getBlockZ());
        
        // Only the first location's world is kept.
        this.world = loc1.getWorld();
    }

	@Override
	public Map<String, Object> serialize() {
		// Each bound is stored as an int under its own key, and the world is stored by name rather
		// than as an object, so the map holds only simple values.
		Map<String, Object> map = new HashMap<>();
		map.put(StringDecoder.decode(""), this.minX);
		map.put(StringDecoder.decode(""), this.minY);
		map.put(StringDecoder.decode(""), this.minZ);
		map.put(StringDecoder.decode(""), this.maxX);
		map.put(StringDecoder.decode(""), this.maxY);
		map.put(StringDecoder.decode(""), this.maxZ);
		map.put(StringDecoder.decode("".replace("", "")), this.world.getName());
		return map;
	}
    
}
