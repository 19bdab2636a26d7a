/*
 * Plug-in entry point: on enable it records itself for static access, makes sure both YAML files
 * exist, fills the module registry and registers five event listeners. The static getters read
 * chat text from messages.yml or config.yml through FileManager and turn '&' colour codes into
 * section-sign codes.
 */
package de.ZenreVo.LegendaryTrolls;

import de.ZenreVo.LegendaryTrolls.DataHandlers.FileManager;
import de.ZenreVo.LegendaryTrolls.Listeners.InteractListener;
import de.ZenreVo.LegendaryTrolls.Listeners.InventoryListener;
import de.ZenreVo.LegendaryTrolls.Listeners.OptionsListener;
import de.ZenreVo.LegendaryTrolls.TrollModules.BouncePlayer;
import de.ZenreVo.LegendaryTrolls.TrollModules.FakeBlockTrail;
import de.ZenreVo.LegendaryTrolls.TrollModules.ModuleRegistry;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollExemption;
import de.ZenreVo.LegendaryTrolls.Utlities.ItemStacks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class LegendaryTrolls extends JavaPlugin
{
	/**
	 * Set in onEnable; null before that.
	 */
	private static LegendaryTrolls instance;
	
	@Override
	public void onEnable() {
		// Must come first, because FileManager builds its paths from
		// getInstance().getDataFolder().
		instance = this;
		// Loading both files here copies their defaults from the jar at startup rather than on the
		// first lookup.
		FileManager.getConfig("", "config.yml");
		FileManager.getConfig("", "messages.yml");
		new ModuleRegistry();
		Bukkit.getPluginManager().registerEvents(new InteractListener(), this);
		Bukkit.getPluginManager().registerEvents(new InventoryListener(), this);
		Bukkit.getPluginManager().registerEvents(new OptionsListener(), this);
		Bukkit.getPluginManager().registerEvents(new BouncePlayer(), this);
		Bukkit.getPluginManager().registerEvents(new FakeBlockTrail(), this);
	}
	
	// /troll gives an exempt player the troll item
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Label and arguments are ignored; console senders get no reply.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(TrollExemption.isExempt(p)) {
				p.getInventory().setItem(ItemStacks.TROLL_ITEM.getSlot(), ItemStacks.TROLL_ITEM.createItem(true, false));
			}else {
				p.sendMessage(getString("Messages.Commands.NoPermission"));
			}
		}
		// Returning true keeps Bukkit from printing the command's usage line.
		return true;
	}
	
	public static LegendaryTrolls getInstance() {
		return instance;
	}
	
	public static String getString(String path) {
		return getText("messages.yml", path);
	}
	
	public static String getConfigString(String path) {
		return getText("config.yml", path);
	}
	
	private static String getText(String file, String path) {
		// For example '&cNo' becomes '§cNo'.
		return ChatColor.translateAlternateColorCodes('&', FileManager.getConfig("", file).getString(path));
	}
}
