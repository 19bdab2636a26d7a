/*
 * Looks up a troll's MODULE entry in ItemStacks from its number and builds the sender's chat lines
 * from messages.yml, putting the first word of the entry's display name in for %TROLL%.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import de.ZenreVo.LegendaryTrolls.LegendaryTrolls;
import de.ZenreVo.LegendaryTrolls.Utlities.ItemStacks;

/**
 * The project's own strings stay as they are written: e and decode return their argument. A
 * troll's number is its configured ItemStacks slot plus one.
 */
public class StringDecoder {
	
	public static String e(String text) {
		return text;
	}
	
	public static String decode(String text) {
		return text;
	}
	
	public static String getModuleKey(int number) {
		return getEntry(number).name();
	}
	
	// Enabled for a troll that is switched on, Executed for one that runs once
	public static String getEnabledMessage(int number, boolean toggled) {
		return getMessage(number, toggled ? "Messages.Trolls.Enabled" : "Messages.Trolls.Executed");
	}
	
	public static String getDisabledMessage(int number) {
		return getMessage(number, "Messages.Trolls.Disabled");
	}
	
	// %PLAYER% is left for the caller
	private static String getMessage(int number, String path) {
		return LegendaryTrolls.getString(path).replace("%TROLL%", getEntry(number).getDisplayName().split(" ")[0]);
	}
	
	/**
	 * Linear scan for a MODULE entry whose slot plus two equals the number, so 2 finds the entry
	 * at slot 0 and 29 the one at slot 27; null when none matches.
	 */
	private static ItemStacks getEntry(int number) {
		for(ItemStacks stacks : ItemStacks.values()) {
			if(stacks.name().startsWith("MODULE") && stacks.getSlot() + 2 == number) return stacks;
		}
		return null;
	}
}
