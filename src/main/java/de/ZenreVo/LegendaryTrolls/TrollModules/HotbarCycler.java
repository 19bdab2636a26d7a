/*
 * Toggles a hotbar-cycling effect by sending target players a packet built through reflection. A
 * single repeating task, started by the first enable, builds a packet for the current slot every
 * two ticks and sends it to every listed player. It then moves the slot from 0 to 8 and wraps back
 * to 0. The running flag keeps a second task from starting, and disabling only removes the player
 * from the list.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import de.ZenreVo.LegendaryTrolls.LegendaryTrolls;
import de.ZenreVo.LegendaryTrolls.Utlities.ReflectionsManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class HotbarCycler {

	private static List<Player> activePlayers = new ArrayList<>();
	private static boolean running = false;

	public HotbarCycler(Player sender, Player target) {
		if (!TrollExemption.isExempt(sender)) {
			if (TrollExemption.isRestricted(StringDecoder.getModuleKey(23))) {
				sender.sendMessage(LegendaryTrolls.getString(StringDecoder.decode("".replace("", ""))));
				return;
			}
		}
		sender.closeInventory();
		if (HotbarCycler.isActive(target)) {
			HotbarCycler.activePlayers.remove(target);
			sender.sendMessage(StringDecoder.getDisabledMessage(34).replace(StringDecoder.decode(""),
					target.getName()));
			return;
		} else {
			HotbarCycler.activePlayers.add(target);
			sender.sendMessage(StringDecoder.getEnabledMessage(34, true)
					.replace(StringDecoder.decode(""), target.getName()));

			// The task starts once; later enables only join the shared list.
			if (!HotbarCycler.running) {
				run();
			}
			return;
		}
	}

	public static boolean isActive(Player player) {
		return HotbarCycler.activePlayers.contains(player);
	}

	/**
	 * The class is resolved when HotbarCycler loads, while its int constructor is looked up on the
	 * first tick and cached in packetConstructor.
	 */
	private static Class<?> packetClass = ReflectionsManager.getNMSClass("");
	private static Constructor<?> packetConstructor = null;

	private void run() {
		HotbarCycler.running = true;
		// Runs after a 5-tick delay with a 2-tick period, so a cycle through the nine slots takes
		// 18 ticks. The slot field lives in the Runnable, so it persists across ticks and is
		// shared by all players.
		Bukkit.getScheduler().runTaskTimer(LegendaryTrolls.getInstance(), new Runnable() {

			private int slot = 0;

			@Override
			public void run() {
				Object packet = null;
				try {
					Constructor<?> ctor = HotbarCycler.packetConstructor == null ? HotbarCycler.packetClass.getConstructor(int.class)
							: HotbarCycler.packetConstructor;
					if (HotbarCycler.packetConstructor == null) {
						HotbarCycler.packetConstructor = ctor;
					}
					// On a reflection failure the trace is printed and packet stays null, so that
					// tick sends nothing and the slot does not advance.
					packet = ctor.newInstance(slot);
				} catch (NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException
						| IllegalArgumentException | InvocationTargetException exception) {
					exception.printStackTrace();
				}
				if (packet == null) {
					return;
				}
				// Every listed player gets the same packet object, so all active players are sent
				// the same slot at once.
				for (Player player : HotbarCycler.activePlayers) {
					if (player != null) {
						ReflectionsManager.sendPacket(player, packet);
					}
				}
				// Cycle through the hotbar slots 0..8
				slot = (slot == 8) ? 0 : slot + 1;
			}

		}, 5, 2);
	}
}
