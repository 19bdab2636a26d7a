package de.ZenreVo.LegendaryTrolls.TrollModules;

import de.ZenreVo.LegendaryTrolls.Utlities.ItemStacks;

import java.util.HashMap;

public class _ModuleSerializer {
	
	private static HashMap<String, Class<?>> MODULES = new HashMap<>();
	
	public _ModuleSerializer(){
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_B.getDisplayName(), TrollModuleB.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_C.getDisplayName(), TrollModuleC.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_D.getDisplayName(), TrollModuleD.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_E.getDisplayName(), TrollModuleE.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_F.getDisplayName(), TrollModuleF.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_H.getDisplayName(), TrollModuleH.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_ZE.getDisplayName(), TrollModuleZE.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_K.getDisplayName(), TrollModuleK.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_L.getDisplayName(), TrollModuleL.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_M.getDisplayName(), TrollModuleM.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_O.getDisplayName(), TrollModuleO.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_P.getDisplayName(), TrollModuleP.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_S.getDisplayName(), TrollModuleS.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_V.getDisplayName(), TrollModuleV.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_W.getDisplayName(), TrollModuleW.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_ZA.getDisplayName(), TrollModuleZA.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_ZB.getDisplayName(), TrollModuleZB.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_ZC.getDisplayName(), TrollModuleZC.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_ZD.getDisplayName(), TrollModuleZD.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_I.getDisplayName(), TrollModuleI.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_G.getDisplayName(), TrollModuleG.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_U.getDisplayName(), TrollModuleU.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_Y.getDisplayName(), TrollModuleY.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_N.getDisplayName(), TrollModuleN.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_Z.getDisplayName(), TrollModuleZ.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_R.getDisplayName(), TrollModuleR.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_T.getDisplayName(), TrollModuleT.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_Q.getDisplayName(), TrollModuleQ.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_A.getDisplayName(), TrollModuleA.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_ZI.getDisplayName(), BouncePlayer.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_ZJ.getDisplayName(), TrollModuleZJ.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_ZK.getDisplayName(), ChickenTower.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_ZL.getDisplayName(), FakeBlockTrail.class);
		_ModuleSerializer.MODULES.put(ItemStacks.MODULE_ZM.getDisplayName(), HotbarCycler.class);
	}
	
	public static HashMap<String, Class<?>> getModules() {
		return _ModuleSerializer.MODULES;
	}
}
