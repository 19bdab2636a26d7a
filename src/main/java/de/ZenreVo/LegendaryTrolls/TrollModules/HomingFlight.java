/*
 * Flies one player toward another by setting their velocity every tick until they come within two
 * blocks, then turns flight back off. perform registers the instance in TrollModuleF.activeFlights
 * and starts the repeating task. Each run calls checkEnd, which calls stop; stop cancels the tasks
 * and schedules the cleanup one tick later.
 */
package de.ZenreVo.LegendaryTrolls.TrollModules;

import de.ZenreVo.LegendaryTrolls.LegendaryTrolls;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

class HomingFlight {

	private Player player;
	private Player target;

	/**
	 * Scheduler task ids, kept so that stop can cancel both tasks.
	 */
	int flightTask;
	int landingTask;

	public HomingFlight(Player player, Player target) {
		this.player = player;
		this.target = target;
	}

	public void perform() {
		TrollModuleF.activeFlights.put(this.player, this);
		this.player.setAllowFlight(true);
		// Push the player one step per tick towards the target on every axis
		this.flightTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(LegendaryTrolls.getInstance(),
				new Runnable() {

					@Override
					public void run() {
						// Each axis gets 0.4 toward the target's block coordinate, or 0 when both
						// share it; for example, player block x 10 and target block x 4 give x =
						// -0.4.
						Double x = 0.0;
						Double y = 0.0;
						Double z = 0.0;
						if (player.getLocation().getBlockX() < target.getLocation().getBlockX()) {
							x = 0.4;
						}
						if (player.getLocation().getBlockX() > target.getLocation().getBlockX()) {
							x = -0.4;
						}

						if (player.getLocation().getBlockY() < target.getLocation().getBlockY()) {
							y = 0.4;
						}
						if (player.getLocation().getBlockY() > target.getLocation().getBlockY()) {
							y = -0.4;
						}

						if (player.getLocation().getBlockZ() < target.getLocation().getBlockZ()) {
							z = 0.4;
						}
						if (player.getLocation().getBlockZ() > target.getLocation().getBlockZ()) {
							z = -0.4;
						}
						player.setVelocity(new Vector(x, y, z));
						checkEnd();

					}
				}, 1, 0);
	}

	public void stop() {
		Bukkit.getScheduler().cancelTask(this.flightTask);
		Bukkit.getScheduler().cancelTask(this.landingTask);
		// Flight and the map entry are cleared a tick later. Cancelling the old landing task first
		// means repeated stop calls leave only one pending cleanup.
		this.landingTask = Bukkit.getScheduler().scheduleSyncDelayedTask(LegendaryTrolls.getInstance(), new Runnable() {
			@Override
			public void run() {
				player.setAllowFlight(false);
				TrollModuleF.activeFlights.remove(player);
			}
		}, 1);
	}

	private void checkEnd() {
		// Uses the exact distance, not block coordinates, so the flight ends under 2 blocks even
		// while block axes still differ.
		if (this.target.getLocation().distance(this.player.getLocation()) < 2) {
			stop();
		}
	}
}
