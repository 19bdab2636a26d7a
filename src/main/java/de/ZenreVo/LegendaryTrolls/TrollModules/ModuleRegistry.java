/*
 * Builds a static lookup from each troll item's display name to the class that carries out that
 * troll, for callers that hold an item's display name. The map is filled by the constructor, which
 * onEnable calls once after the YAML files are loaded, and is read through getModules().
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import de.ZenreVo.LegendaryTrolls.Utlities.ItemStacks;

import java.util.HashMap;

public class ModuleRegistry {
	
	/**
	 * Shared and static: entries exist only after the constructor has run.
	 */
	private static HashMap<String, Class<?>> MODULES = new HashMap<>();
	
	/**
	 * Each call re-puts the same keys, so repeating it changes nothing; if two entries shared a
	 * display name, the later put would win and the earlier class would be lost.
	 */
	public ModuleRegistry(){
		// Keys follow each entry's getDisplayName(), so changing a display name changes the key a
		// caller must look up.
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_B.getDisplayName(), TrollModuleB.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_C.getDisplayName(), TrollModuleC.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_D.getDisplayName(), TrollModuleD.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_E.getDisplayName(), TrollModuleE.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_F.getDisplayName(), TrollModuleF.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_H.getDisplayName(), TrollModuleH.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_ZE.getDisplayName(), TrollModuleZE.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_K.getDisplayName(), TrollModuleK.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_L.getDisplayName(), TrollModuleL.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_M.getDisplayName(), TrollModuleM.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_O.getDisplayName(), TrollModuleO.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_P.getDisplayName(), TrollModuleP.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_S.getDisplayName(), TrollModuleS.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_V.getDisplayName(), TrollModuleV.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_W.getDisplayName(), TrollModuleW.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_ZA.getDisplayName(), TrollModuleZA.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_ZB.getDisplayName(), TrollModuleZB.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_ZC.getDisplayName(), TrollModuleZC.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_ZD.getDisplayName(), TrollModuleZD.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_I.getDisplayName(), TrollModuleI.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_G.getDisplayName(), TrollModuleG.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_U.getDisplayName(), TrollModuleU.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_Y.getDisplayName(), TrollModuleY.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_N.getDisplayName(), TrollModuleN.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_Z.getDisplayName(), TrollModuleZ.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_R.getDisplayName(), TrollModuleR.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_T.getDisplayName(), TrollModuleT.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_Q.getDisplayName(), TrollModuleQ.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_A.getDisplayName(), TrollModuleA.class);
		// Not every value is a TrollModule subclass: MODULE_ZI, MODULE_ZK, MODULE_ZL and MODULE_ZM
		// map to BouncePlayer, ChickenTower, FakeBlockTrail and HotbarCycler, the first and third
		// of which onEnable also registers as event listeners.
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_ZI.getDisplayName(), BouncePlayer.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_ZJ.getDisplayName(), TrollModuleZJ.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_ZK.getDisplayName(), ChickenTower.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_ZL.getDisplayName(), FakeBlockTrail.class);
		ModuleRegistry.MODULES.put(ItemStacks.MODULE_ZM.getDisplayName(), HotbarCycler.class);
	}
	
	/**
	 * Returns the live map, not a copy, so a change made by one caller is seen by all.
	 */
	public static HashMap<String, Class<?>> getModules() {
		return ModuleRegistry.MODULES;
	}
}
