/*
 * Toggles a stack of chickens riding on a target player. The spawned entities are kept per player
 * in a shared map so that a second call can remove them. Enabling spawns the chickens and chains
 * each one onto the one below, and disabling removes every stored entity and then the map entry.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import de.ZenreVo.LegendaryTrolls.LegendaryTrolls;

import java.util.HashMap;
import java.util.LinkedList;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class ChickenTower {

	public static HashMap<Player, LinkedList<Entity>> passengersByPlayer = new HashMap<>();

	public ChickenTower(Player sender, Player target) {
		if(!TrollExemption.isExempt(sender)) {
    		if(TrollExemption.isRestricted(StringDecoder.getModuleKey(10))) {
        		sender.sendMessage(LegendaryTrolls.getString(StringDecoder.decode("".replace("", ""))));
        		return;
        	}
    	}
		sender.closeInventory();
		// isActive checks the map key, so get below finds the stored list.
		if(ChickenTower.isActive(target)) {
			for (Entity entity : ChickenTower.passengersByPlayer.get(target)) {
				entity.remove();
			}
			ChickenTower.passengersByPlayer.remove(target);
			sender.sendMessage(StringDecoder.getDisabledMessage(32).replace(StringDecoder.decode(""), target.getName()));
			return;
		}
		// Stack chickens on top of each other, each riding the previous one
		Entity previous = target;
		LinkedList<Entity> passengers = new LinkedList<>();
		// The bound is inclusive, so 81 chickens are spawned, all at the target's location.
		for (int i = 0; i <= 80; i++) {
			Entity entity = target.getWorld().spawnEntity(target.getLocation(), EntityType.CHICKEN);
			// Each chicken becomes the passenger of the previous entity: the target carries the
			// first, that chicken carries the second, and so on.
			previous.setPassenger(entity);
			previous = entity;
			passengers.add(entity);
		}
		ChickenTower.passengersByPlayer.put(target, passengers);
		sender.sendMessage(StringDecoder.getEnabledMessage(32, true).replace(StringDecoder.decode(""), target.getName()));
		return;
	}
	
	public static boolean isActive(Player player) {
		return ChickenTower.passengersByPlayer.containsKey(player);
	}
}
