/*
 * Defines each GUI item the plugin shows as an enum constant, built once from a config section
 * whose path is the constant's first argument run through StringDecoder.e. A constant holds a
 * display name, lore, an item id with an optional data value, a 1-based slot and an optional
 * module class. createItem turns these into a Bukkit ItemStack and, for an activated item, passes
 * it to addGlowTag, which edits the item's tag through reflection on version-specific server
 * classes. isAvailableFor asks the module class whether it is active for a player, and
 * InventoryBuilder uses that answer to pick the activated look of MODULE entries.
 */
package de.ZenreVo.LegendaryTrolls.Utlities;

import de.ZenreVo.LegendaryTrolls.DataHandlers.FileManager;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleA;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleB;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleC;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleD;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleE;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleF;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleG;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleH;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleK;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleM;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleN;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleP;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleQ;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleR;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleT;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleW;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleY;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleZA;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleZB;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleZD;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleZE;
import de.ZenreVo.LegendaryTrolls.TrollModules.StringDecoder;
import de.ZenreVo.LegendaryTrolls.TrollModules.BouncePlayer;
import de.ZenreVo.LegendaryTrolls.TrollModules.TrollModuleZJ;
import de.ZenreVo.LegendaryTrolls.TrollModules.ChickenTower;
import de.ZenreVo.LegendaryTrolls.TrollModules.FakeBlockTrail;
import de.ZenreVo.LegendaryTrolls.TrollModules.HotbarCycler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Each constant takes an encoded config path, a 1-based slot (null for placeholders) and a module
 * class (null when no module backs the entry).
 */
public enum ItemStacks {

	/**
	 * Slot 9 becomes inventory index 8 through getSlot.
	 */
	TROLL_ITEM                   ("D]_]f°YjqLjgddk&LjgddAl]e", 9, null),
	INVENTORY_OPTIONS            ("D]_]f°YjqLjgddk&?MA&HdYq]jK]d][lgjAfn]flgjq&Al]ek&GhlagfkAl]e", 0, null),
	/**
	 * A null slot marks a placeholder, so only ItemID is read from config and the name and lore
	 * stay fixed.
	 */
	INVENTORY_PLACEHOLDER        ("D]_]f°YjqLjgddk&?MA&HdYq]jK]d][lgjAfn]flgjq&Al]ek&HdY[]`gd°]jAl]ek", null, null),

	TROLL_INVENTORY_PLACEHOLDER  ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Al]ek&HdY[]`gd°]jAl]ek", null, null),
	TROLL_INVENTORY_BACK         ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Al]ek&:Y[cAl]e", 0, null),
	
	OPTIONS_INVENTORY_PLACEHOLDER("D]_]f°YjqLjgddk&?MA&GhlagfkAfn]flgjq&Al]ek&HdY[]`gd°]jAl]ek", null, null),
	OPTIONS_INVENTORY_BACK       ("D]_]f°YjqLjgddk&?MA&GhlagfkAfn]flgjq&Al]ek&:Y[cAl]e", 0, null),
	OPTIONS_GAMEMODE             ("D]_]f°YjqLjgddk&?MA&GhlagfkAfn]flgjq&Al]ek&?Ye]eg°]Al]e", 2, null),
	OPTIONS_VANISH               ("D]_]f°YjqLjgddk&?MA&GhlagfkAfn]flgjq&Al]ek&NYfak`Al]e", 4, null),
	OPTIONS_SPEED                ("D]_]f°YjqLjgddk&?MA&GhlagfkAfn]flgjq&Al]ek&Kh]]°Al]e", 6, null),
	OPTIONS_TELEPORT             ("D]_]f°YjqLjgddk&?MA&GhlagfkAfn]flgjq&Al]ek&L]d]hgjlAl]e", 8, null),
	

	/**
	 * InventoryBuilder.subInv places every constant whose name starts with "MODULE" at its getSlot
	 * index, so new module entries need that prefix. Slots 1 to 34 map to indices 0 to 33, above
	 * the bar in row 36 to 44 of the 45-slot inventory.
	 */
	MODULE_B                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&9f_]d", 1, TrollModuleB.class),
	MODULE_C                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&9flaal]e", 2, TrollModuleC.class),
	MODULE_D                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&9flabmeh", 3, TrollModuleD.class),
	MODULE_E                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&9flaimal", 4, TrollModuleE.class),
	MODULE_F                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&9mlgoYdc", 5, TrollModuleF.class),
	MODULE_H                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&;da]flka°]^m[c", 6, TrollModuleH.class),
	MODULE_ZE                    ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&;gZo]Z", 7, TrollModuleZE.class),
	MODULE_K                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&;jYrqafn", 8, TrollModuleK.class),
	/**
	 * With no module class, isAvailableFor returns false, so this entry always shows as
	 * deactivated.
	 */
	MODULE_L                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&<]eg", 9, null),
	MODULE_M                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&<ak[gafn", 10, TrollModuleM.class),
	MODULE_O                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&=f°k[j]]f", 11, null),
	MODULE_P                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&>j]]r]", 12, TrollModuleP.class),
	MODULE_S                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&Afnk]]", 13, null),
	MODULE_V                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&EYljap", 14, null),
	MODULE_ZA                    ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&Kh]]°", 15, TrollModuleZA.class),
	MODULE_ZB                    ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&Khaf", 16, TrollModuleZB.class),
	/**
	 * Slot numbers need not follow declaration order; this entry sits after slots 18 and 17 on
	 * screen.
	 */
	MODULE_ZC                    ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&Koal[`", 19, null),
	MODULE_ZD                    ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&RggekhYe", 18, TrollModuleZD.class),
	MODULE_I                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&;ghq", 17, null),
	MODULE_G                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&:dY[ck[j]]f", 20, TrollModuleG.class),
	MODULE_U                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&Bmehk[Yj]", 21, null),
	MODULE_Y                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&K[j]]fZdYkl]j", 22, TrollModuleY.class),
	MODULE_N                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&<jgh>HK", 23, TrollModuleN.class),
	MODULE_Z                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&Ka_f]°algj", 24, null),
	MODULE_R                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&@]Y°ZYf_]j", 25, TrollModuleR.class),
	MODULE_T                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&Bmeh]j", 26, TrollModuleT.class),
	MODULE_Q                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&?jgmf°dggc]j", 27, TrollModuleQ.class),
	MODULE_A                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&9ajhdYf]", 28, TrollModuleA.class),
	MODULE_ZI                    ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&@a_`bmeh", 29, BouncePlayer.class),
	MODULE_ZJ                    ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&:YleYf", 30, TrollModuleZJ.class),
	MODULE_ZK                    ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&KlY[c", 31, ChickenTower.class),
	MODULE_ZL                    ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&9mlg:mad°", 32, FakeBlockTrail.class),
	MODULE_ZM                    ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&@glZYjKoal[`]j", 33, HotbarCycler.class),
	MODULE_W                     ("D]_]f°YjqLjgddk&?MA&LjgddAfn]flgjq&Ljgddk&Ljgdd]j", 34, TrollModuleW.class)

	;

	private String displayName;
	private ArrayList<String> lore;
	private String[] itemId;
	private Integer slot;
	private Class<?> moduleClass;
	
	ItemStacks(String encodedKey, Integer slotNumber, Class<?> moduleType) {
		// The config is read once per constant when the enum is first loaded, so it must be
		// available by then, and later edits to it do not reach these fields.
		FileConfiguration CFG = FileManager.getConfig("", "config.yml");
		// The "°" in each key is turned into a backslash before decoding, and the result is the
		// section prefix for the Name, Lore and ItemID keys.
		String path = StringDecoder.e(encodedKey.replace("°", "\\"));
		// "&" colour codes become section-sign codes. A placeholder gets only a green colour code,
		// which shows as a blank name.
		this.displayName = slotNumber == null ? "§a" : ChatColor.translateAlternateColorCodes('&', CFG.getString(path + ".Name"));
		// Lore is a single config string split on "//", so "&7First//&7Second" gives two lore
		// lines.
		this.lore = slotNumber == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(ChatColor.translateAlternateColorCodes('&', CFG.getString(path + ".Lore")).split("//")));
		// ItemID is kept as a split string, e.g. "35:14" gives {"35", "14"} and "1" gives {"1"}.
		// It is parsed again on each createItem call.
		this.itemId = CFG.getString(path + ".ItemID").split(":");
		// A null slot is stored as 0, so getSlot returns -1 for placeholders.
		this.slot = slotNumber == null ? 0 : slotNumber;
		this.moduleClass = moduleType;
	}
	
	public String getDisplayName() {
		// When the stored name contains "%%", the last three characters are cut, e.g. "Jump%%a"
		// becomes "Jump". createItem reads the field directly and does not trim.
		return this.displayName.contains("%%") ? this.displayName.substring(0, this.displayName.length()-3) : this.displayName;
	}
	
	public ArrayList<String> getLore() {
		return this.lore;
	}
	
	public Integer getSlot() {
		// Config slots count from 1, so slot 2 gives inventory index 1.
		return this.slot-1;
	}
	
	public String[] getItemId() {
		return this.itemId;
	}
	
	public Class<?> getModuleClass() {
		return this.moduleClass;
	}
	
	public ItemStack createItem(boolean activated, boolean withValue) {
		// Integer.valueOf throws NumberFormatException for a non-numeric id. This happens before
		// the try block, so createItem does not catch it.
		int id = Integer.valueOf(itemId[0]);
		int byt = 0;
		if(itemId.length > 1) {
			byt = Integer.valueOf(itemId[1]);
		}
		String zusatz = activated ? "§aActivated" : "§cDeactivated";
		// Only items built with withValue get "%VALUE%" replaced by a green "Activated" or red
		// "Deactivated". Otherwise the placeholder text stays for callers such as selfOptions to
		// fill.
		String name = withValue ? displayName.replace("%VALUE%", zusatz) : displayName;
		ItemStack IS = new ItemStack(Material.getMaterial(id), 1, (byte) byt);
		ItemMeta IM = IS.getItemMeta();
		IM.setDisplayName(name);
		IM.setLore(lore);
		// These flags hide vanilla tooltip lines, so only the configured name and lore show.
		IM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		IM.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		IM.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
		IM.addItemFlags(ItemFlag.HIDE_DESTROYS);
		IM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		IS.setItemMeta(IM);
		try {
			// If addGlowTag fails, the stack trace is printed and the plain item without the tag
			// change is returned.
			return activated ? addGlowTag(IS) : IS;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return IS;
	}
	
	// Adds an empty NBT list to the item's tag via reflection on the server internals
	public static ItemStack addGlowTag(final ItemStack item) throws Exception {
	    // The class name is built from a decoded prefix, the server's version segment and a
	    // decoded suffix, so it resolves against the running server's package.
	    final Class<?> craftItemClass = Class.forName(StringDecoder.e("gj_&Zmccal&[jY^lZmccal&") + getVersion() + StringDecoder.e("&afn]flgjq&;jY^lAl]eKlY[c"));
	    final Method method = craftItemClass.getMethod(StringDecoder.e("YkFEK;ghq"), ItemStack.class);
	    // The class object is passed as the receiver, which reflection ignores for a static
	    // method. The result is a server-side copy of the Bukkit item.
	    final Object nmsItem = method.invoke(craftItemClass, item);
	    Object tag = null;
	    // An item without a tag gets a new compound attached. Otherwise the existing tag is
	    // fetched below, so tag is never null after that.
	    if(!(boolean) nmsItem.getClass().getMethod(StringDecoder.e("`YkLY_")).invoke(nmsItem)) {
	    	// ReflectionsManager resolves the decoded class name, and its no-argument constructor
	    	// gives the new compound.
	    	tag = ReflectionsManager.getNMSClass(StringDecoder.e("F:LLY_;gehgmf°".replace("°", "\\"))).newInstance();
	    	nmsItem.getClass().getMethod(StringDecoder.e("k]lLY_"), tag.getClass()).invoke(nmsItem, tag);
	    }
	    if(tag == null) tag = nmsItem.getClass().getMethod(StringDecoder.e("_]lLY_")).invoke(nmsItem);
	    final Object compound = ReflectionsManager.getNMSClass(StringDecoder.e("F:LLY_Dakl")).newInstance();
	    // The empty list is stored in the tag under a decoded key, through a two-argument method
	    // whose value parameter type is another resolved server class.
	    tag.getClass().getMethod(StringDecoder.e("k]l"), String.class, ReflectionsManager.getNMSClass(StringDecoder.e("F:L:Yk]"))).invoke(tag, StringDecoder.e("]f[`"), compound);
	    // The tag is written back even when it was fetched from the item, so the change is applied
	    // in both branches.
	    nmsItem.getClass().getMethod("setTag", tag.getClass()).invoke(nmsItem, tag);
	    // The server-side copy is converted back through another static method on the same class.
	    // createItem returns this new object rather than the argument.
	    return (ItemStack) craftItemClass.getMethod(StringDecoder.e("Yk;jY^lEajjgj"), ReflectionsManager.getNMSClass(StringDecoder.e("Al]eKlY[c"))).invoke(craftItemClass, nmsItem);
	}
	
	static String getVersion() {
		// For a server class in a package such as "org.bukkit.craftbukkit.<version>", index 3 is
		// the version segment. A package with fewer than four parts would throw
		// ArrayIndexOutOfBoundsException.
		return Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
	}
	
	public boolean isAvailableFor(Player player) {
		if(getModuleClass() == null) return false;
		try {
			// The module must expose a static method "isActive" taking a Player and returning boolean. A
			// missing method, an access problem or an exception thrown inside it all count as
			// unavailable.
			Method method = getModuleClass().getMethod("isActive", Player.class);
			// The class is passed as the receiver, which is ignored for static methods. An
			// instance method fails with IllegalArgumentException and ends in the catch below.
			return (boolean) method.invoke(getModuleClass(), player);
		} catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
			return false;
		}
	}
}
