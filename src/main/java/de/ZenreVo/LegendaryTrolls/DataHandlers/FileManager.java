/*
 * Loads YAML files from the plug-in's data folder into a static cache keyed by file, so every
 * caller asking for the same folder and name shares one FileConfiguration.
 */
package de.ZenreVo.LegendaryTrolls.DataHandlers;

import de.ZenreVo.LegendaryTrolls.LegendaryTrolls;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	
	/**
	 * Never cleared, so edits made on disk after the first load are not read again.
	 */
	private static HashMap<File, FileConfiguration> CONFIGS = new HashMap<File, FileConfiguration>();
	
	/**
	 * The YAML file in the plug-in's data folder, copied there from the jar's default on first use,
	 * then loaded once and kept.
	 */
	public static FileConfiguration getConfig(String folder, String file) {
		File FILE = new File(new File(LegendaryTrolls.getInstance().getDataFolder(), folder), file);
		if(!CONFIGS.containsKey(FILE)) {
			if(!FILE.exists()) {
				// Files.copy doesn't create missing parent folders.
				FILE.getParentFile().mkdirs();
				// The jar resource is looked up by file name alone, whatever the folder.
				try(InputStream in = LegendaryTrolls.class.getResourceAsStream("/" + file)) {
					Files.copy(in, FILE.toPath());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			CONFIGS.put(FILE, YamlConfiguration.loadConfiguration(FILE));
		}
		return CONFIGS.get(FILE);
	}
}
