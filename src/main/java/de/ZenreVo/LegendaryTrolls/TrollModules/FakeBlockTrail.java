/*
 * Toggles a client-side block effect for a target player and applies it in a move listener.
 * Whenever a toggled player enters a new block column, only that player is sent a block change in
 * front of them, and the world itself is not altered. The shared list links the command
 * constructor, which adds or removes the target, with the instance registered for events.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import de.ZenreVo.LegendaryTrolls.LegendaryTrolls;

import java.util.LinkedList;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class FakeBlockTrail implements Listener {

	public static LinkedList<Player> activePlayers = new LinkedList<>();

	public FakeBlockTrail() {
	}

	public FakeBlockTrail(Player sender, Player target) {
		if(!TrollExemption.isExempt(sender)) {
    		if(TrollExemption.isRestricted(StringDecoder.getModuleKey(15))) {
        		sender.sendMessage(LegendaryTrolls.getString(StringDecoder.decode("".replace("", ""))));
        		return;
        	}
    	}
		sender.closeInventory();
		if(FakeBlockTrail.isActive(target)) {
			FakeBlockTrail.activePlayers.remove(target);
			sender.sendMessage(StringDecoder.getDisabledMessage(33).replace(StringDecoder.decode(""), target.getName()));
			return;
		}
		FakeBlockTrail.activePlayers.add(target);
		sender.sendMessage(StringDecoder.getEnabledMessage(33, true).replace(StringDecoder.decode(""), target.getName()));
		return;
	}

	public static boolean isActive(Player player) {
		return FakeBlockTrail.activePlayers.contains(player);
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerMove(PlayerMoveEvent event) {
		if (FakeBlockTrail.isActive(event.getPlayer())) {
			Location to = event.getTo();
			Location from = event.getFrom();
			// Y is ignored, so jumping or falling in place sends nothing; only a change of the X
			// or Z block does.
			if (to.getBlockX() != from.getBlockX() || to.getBlockZ() != from.getBlockZ()) {

				// Show a client-side block two steps ahead of the player at head height
				Location add = to.clone().add(event.getPlayer().getLocation().getDirection())
						.add(event.getPlayer().getLocation().getDirection()).add(0, 1, 0);
				// Uses the numeric sendBlockChange overload with id 1 and data 0, and the block is
				// shown only to this player.
				event.getPlayer().sendBlockChange(add, 1, (byte) 0);
			}
		}
	}
}
