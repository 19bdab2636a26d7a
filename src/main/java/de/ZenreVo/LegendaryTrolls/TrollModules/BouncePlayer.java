/*
 * Toggles a bounce effect on a target player and applies it as an event listener. While a player
 * is in the shared bouncers list, moving up into a higher block launches them upward, and their
 * fall damage is cancelled. The two-player constructor adds or removes the target, while the
 * no-argument constructor gives an instance to register for events. A second list holds players
 * already in the air, so each jump launches only once until they land.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import de.ZenreVo.LegendaryTrolls.LegendaryTrolls;

import java.util.LinkedList;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class BouncePlayer implements Listener {
	
	/**
	 * Static, so the command object and the registered listener see the same set of toggled
	 * players.
	 */
	private static LinkedList<Player> bouncers = new LinkedList<>();
	
	public BouncePlayer() {
		
	}
	
	public BouncePlayer(Player sender, Player target) {
		// Senders who are not exempt are stopped here when the module is restricted, before
		// anything changes.
		if(!TrollExemption.isExempt(sender)) {
    		if(TrollExemption.isRestricted(StringDecoder.getModuleKey(30))) {
        		sender.sendMessage(LegendaryTrolls.getString(StringDecoder.decode("".replace("", ""))));
        		return;
        	}
    	}
		sender.closeInventory();
		// Acts as a toggle: an active target is removed and gets the disabled message, otherwise
		// the target is added.
		if(BouncePlayer.isActive(target)) {
			BouncePlayer.bouncers.remove(target);
			sender.sendMessage(StringDecoder.getDisabledMessage(30).replace(StringDecoder.decode(""), target.getName()));
			return;
		}
		BouncePlayer.bouncers.add(target);
		sender.sendMessage(StringDecoder.getEnabledMessage(30, true).replace(StringDecoder.decode(""), target.getName()));
		return;
	}
	
	public static boolean isActive(Player player) {
		return BouncePlayer.bouncers.contains(player);
	}
	
	// Players currently in the air after a bounce; they are not launched again until they land
	private static LinkedList<Player> launchedPlayers = new LinkedList<>();
    
    @EventHandler(priority=EventPriority.HIGHEST)
	public void onEntityDamage(EntityDamageEvent event) {
		if(event.getEntity() instanceof Player) {
			Player player = (Player) event.getEntity();
			if(BouncePlayer.isActive(player)) {
				// Only fall damage is cancelled, so the high launches never hurt, while other
				// damage still goes through.
				if(event.getCause().equals(EntityDamageEvent.DamageCause.FALL)) {
					event.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		if(BouncePlayer.isActive(player)) {
			Location from = event.getFrom();
			Location to = event.getTo();
			
			// A launched player is ignored until isOnGround reports a landing, so upward moves in
			// mid-flight do not set a fresh velocity.
			if(BouncePlayer.launchedPlayers.contains(player)) {
				if(player.isOnGround()) BouncePlayer.launchedPlayers.remove(player);
				return;
			}
			
			// Any upward block change (e.g. a jump) launches the player high into the air
			if(from.getBlockY() < to.getBlockY()) {
				BouncePlayer.launchedPlayers.add(player);
				// The velocity is set rather than added to, so any horizontal motion is cleared at
				// launch.
				player.setVelocity(new Vector(0, 1.6, 0));
				return;
			}
		}
	}
	
}
