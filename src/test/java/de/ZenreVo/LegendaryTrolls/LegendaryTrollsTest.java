/*
 * Drives the plug-in end to end through text commands sent to the server and asserts on the lines
 * it prints back. The helpers chain: selector gives and uses the troll item, trollMenu clicks the
 * victim's head found in the printed selector, troll then clicks the troll's own slot, and options
 * opens the options menu the same way. Tests cover the command, both menus, every troll module,
 * several single effects, the options and item building.
 */
package de.ZenreVo.LegendaryTrolls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.ZenreVo.LegendaryTrolls.Utlities.ItemStacks;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the stand-in server with the plug-in once and acts through its console. Static state lives
 * on between tests, so every test joins players of its own.
 */
public class LegendaryTrollsTest {

	/**
	 * The permission that both allows trolling and shields a player from being trolled.
	 */
	private static final String EXEMPT = "legendarytrolls.exempt";
	private static Server server;
	/**
	 * Counts joins across all tests so names never repeat: P1, P2 and so on.
	 */
	private static int joined;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Server.start(Files.createTempDirectory("plugins").toFile());
	}

	private static String run(String line) {
		return server.run(line);
	}

	/**
	 * Permissions follow the name, space-separated; an empty string joins with none.
	 */
	private static String join(String permissions) {
		String name = "P" + ++joined;
		run("join " + name + " " + permissions);
		return name;
	}

	// The slot in which the printed inventory shows that name
	private static int slot(String printed, String name) {
		// The (,|$) guard stops a name like P1 matching inside P12, and the digit run is taken
		// whole, so '13=P2,' gives 13; MULTILINE lets $ end each line.
		Matcher matcher = Pattern.compile("(\\d+)=" + Pattern.quote(name) + "(,|$)", Pattern.MULTILINE).matcher(printed);
		assertTrue(name + " not in " + printed, matcher.find());
		return Integer.parseInt(matcher.group(1));
	}

	private static int count(String printed, String text) {
		// The -1 limit keeps trailing empty pieces, so 'a x b x' split on 'x' gives three pieces
		// and a count of two; without it the count would be one.
		return printed.split(Pattern.quote(text), -1).length - 1;
	}

	// The player gets the troll item and right-clicks it
	private static String selector(String player) {
		run(player + " /troll");
		// Slot 8 is where /troll puts the troll item.
		return run("use " + player + " 8");
	}

	private static String trollMenu(String troller, String victim) {
		return run("click " + troller + " " + slot(selector(troller), victim));
	}

	private static String troll(String troller, String victim, ItemStacks troll) {
		trollMenu(troller, victim);
		// The troll menu places each troll at its ItemStacks slot.
		return run("click " + troller + " " + troll.getSlot());
	}

	private static String options(String player) {
		return run("click " + player + " " + slot(selector(player), "§eOptions"));
	}

	@Test
	public void trollCommandGivesTheItemToExemptPlayersOnly() {
		String exempt = join(EXEMPT), other = join("");
		assertTrue(run(exempt + " /troll").contains("[" + exempt + "] gets §6Troll in slot 8"));
		assertEquals("[" + other + "] §cYou don't have permission to do that.\n", run(other + " /troll"));
	}

	@Test
	public void trollItemOpensTheSelectorForExemptPlayersAndCantBePlaced() {
		String troller = join(EXEMPT), other = join("");
		String selector = selector(troller);
		// One row per nine online players, rounded up, plus a row: with 3 online, (3 + 8) / 9 * 9
		// + 9 = 18 slots, and Options sits at 18 - 5 = 13.
		int size = (Bukkit.getOnlinePlayers().size() + 8) / 9 * 9 + 9;
		assertTrue(selector, selector.contains("[" + troller + "] opens '§8Players 1 ' (" + size + " slots)"));
		assertEquals(size - 5, slot(selector, "§eOptions"));
		slot(selector, other);
		assertTrue(run("place " + troller + " 8").contains("can't place that"));
		// Handing the item straight to a non-exempt player shows that using it checks the
		// permission again, not only the command.
		Bukkit.getPlayer(other).getInventory().setItem(0, ItemStacks.TROLL_ITEM.createItem(true, false));
		assertEquals("[" + other + "] §cYou don't have permission to do that.\n", run("use " + other + " 0"));
		// More than 45 players online still fit in the largest chest
		List<String> crowd = new ArrayList<>();
		while(Bukkit.getOnlinePlayers().size() <= 45) crowd.add(join(""));
		try {
			// The loop stops at 46 online, where the formula would give 63, so the selector is
			// capped at 54.
			assertTrue(selector(troller).contains("[" + troller + "] opens '§8Players 1 ' (54 slots)"));
		} finally {
			// Quitting the crowd keeps the online count, and so the menu size, right for later
			// tests.
			for(String name : crowd) run("quit " + name);
		}
	}

	@Test
	public void headOpensTheTrollMenuUnlessTheVictimIsOfflineOrExempt() {
		String troller = join(EXEMPT), victim = join(""), exempt = join(EXEMPT), bypass = join(EXEMPT + " legendarytrolls.bypass");
		assertTrue(trollMenu(troller, victim).contains("[" + troller + "] opens '§8Trolls' (45 slots)"));
		// An exempt victim is refused unless the troller also has the bypass permission.
		assertEquals("[" + troller + "] §cThat player can't be trolled.\n", trollMenu(troller, exempt));
		assertTrue(trollMenu(bypass, exempt).contains("[" + bypass + "] opens '§8Trolls'"));
		// The selector is printed before the victim quits, so the later click hits that player's
		// stale head.
		String selector = selector(troller);
		run("quit " + victim);
		assertTrue(run("click " + troller + " " + slot(selector, victim)).contains("[" + troller + "] §cThat player is offline."));
	}

	@Test
	public void everyTrollRunsItsModuleAndTogglesForItsVictimOnly() {
		String troller = join(EXEMPT), victim = join(""), other = join("");
		// Round 0 turns every troll on, round 1 turns the toggling ones off again.
		for(int round = 0; round < 2; round++) {
			for(ItemStacks troll : ItemStacks.values()) {
				// Round 1 skips trolls without a module class, since they only execute and have
				// nothing to turn off.
				if(!troll.name().startsWith("MODULE") || round == 1 && troll.getModuleClass() == null) continue;
				String printed = troll(troller, victim, troll);
				// The first word of the display name, the same word the chat message puts in for
				// %TROLL%.
				String word = troll.getDisplayName().split(" ")[0];
				assertTrue(printed, printed.contains("[" + troller + "] closes '§8Trolls'"));
				// The four modules of the first commit fill in the victim's name their own way
				boolean own = troll.getModuleClass() == null || troll.getModuleClass().getSimpleName().startsWith("TrollModule");
				String message = troll.getModuleClass() == null ? " §7executed on §e" : round == 0 ? " §7enabled for §e" : " §7disabled for §e";
				assertTrue(printed, !own || printed.contains("[" + troller + "] " + word + message + victim + "§7."));
			}
			run("tick");
			String forVictim = trollMenu(troller, victim), forOther = trollMenu(troller, other);
			for(ItemStacks troll : ItemStacks.values()) {
				if(troll.getModuleClass() == null) continue;
				String word = troll.getDisplayName().split(" ")[0];
				// Each toggling troll must show Activated for the victim after round 0 and
				// Deactivated after round 1, at its own slot, while the other player's menu stays
				// Deactivated, so the state is per target.
				assertEquals((int) troll.getSlot(), slot(forVictim, word + " §7" + (round == 0 ? "§aActivated" : "§cDeactivated")));
				assertEquals((int) troll.getSlot(), slot(forOther, word + " §7§cDeactivated"));
			}
		}
	}

	@Test
	public void bouncePlayerLaunchesUpwardMovesUntilLandedAndCancelsFallDamage() {
		String troller = join(EXEMPT), victim = join("");
		String launch = "[" + victim + "] velocity 0.0,1.6,0.0";
		// Before the troll is on, the same move prints nothing.
		assertEquals("", run("move " + victim + " 0 65.5 0"));
		troll(troller, victim, ItemStacks.MODULE_ZI);
		// With the troll on, the move down to 64 prints nothing, and only moves up to y 65.5 from
		// below print the 1.6 upward velocity; the climb to 66.5 and the drop back to 64 don't.
		assertTrue(run("move " + victim + " 0 64 0.5").isEmpty());
		assertTrue(run("move " + victim + " 0 65.5 0").contains(launch));
		assertFalse(run("move " + victim + " 0 66.5 0").contains(launch));
		assertFalse(run("move " + victim + " 0 64 0").contains(launch));
		assertTrue(run("move " + victim + " 0 65.5 0").contains(launch));
		assertTrue(run("fall " + victim).contains("] takes no fall damage"));
		troll(troller, victim, ItemStacks.MODULE_ZI);
		// Trolling again turns it off, and fall damage returns.
		assertTrue(run("fall " + victim).contains("] takes fall damage"));
	}

	@Test
	public void fakeBlockTrailShowsABlockTwoStepsAheadAtHeadHeight() {
		String troller = join(EXEMPT), victim = join("");
		troll(troller, victim, ItemStacks.MODULE_ZL);
		assertEquals("", run("move " + victim + " 0.5 64 0.5 90 0"));
		// Facing yaw 90, toward negative x, two blocks ahead of x 1.5 is x -0.5, block -1, and
		// head height above y 64 is block 65.
		assertEquals("[" + victim + "] sees block 1:0 at -1 65 0\n", run("move " + victim + " 1.5 64 0.5"));
	}

	@Test
	public void chickenTowerStacksChickensOnTheVictimAndRemovesThem() {
		String troller = join(EXEMPT), victim = join("");
		String on = troll(troller, victim, ItemStacks.MODULE_ZK);
		assertEquals(81, count(on, "spawned CHICKEN"));
		assertEquals(81, count(on, " rides "));
		// Exactly one chicken rides the victim; the newline keeps that name from matching a longer
		// one.
		assertEquals(1, count(on, " rides " + victim + "\n"));
		// A second troll removes all 81.
		assertEquals(81, count(troll(troller, victim, ItemStacks.MODULE_ZK), "removed CHICKEN"));
	}

	@Test
	public void homingFlightFliesTheVictimToTheTrollerAndLandsIt() {
		String troller = join(EXEMPT), victim = join("");
		run("move " + victim + " 10 64 0");
		assertTrue(troll(troller, victim, ItemStacks.MODULE_F).contains("[" + victim + "] flight on"));
		// The first tick pushes the victim toward lower x at 0.4.
		assertTrue(run("tick").contains("[" + victim + "] velocity -0.4,0.0,0.0"));
		run("move " + victim + " 1.5 64 0");
		// Once close, the flight ends on the second tick, not the first, and no velocity follows.
		assertFalse(run("tick").contains("flight off"));
		assertTrue(run("tick").contains("[" + victim + "] flight off"));
		assertFalse(run("tick").contains("[" + victim + "] velocity"));
	}

	@Test
	public void optionsCycleGameModeAndSpeedToggleVanishAndTeleport() {
		String self = join(EXEMPT), exempt = join(EXEMPT), other = join(""), gone = join("");
		options(self);
		for(String mode : new String[] {"CREATIVE", "ADVENTURE", "SURVIVAL"}) {
			// Each click on slot 1 moves to the next game mode: CREATIVE, ADVENTURE, SURVIVAL.
			assertTrue(run("click " + self + " 1").contains("[" + self + "] game mode " + mode));
		}
		for(String speed : new String[] {"0.4", "0.6", "0.8", "0.2"}) {
			String printed = run("click " + self + " 5");
			// Slot 5 raises walk and fly speed together by 0.2 and wraps from 0.8 back to 0.2.
			assertTrue(printed, printed.contains("] walk speed " + speed) && printed.contains("] fly speed " + speed));
		}
		String vanish = run("click " + self + " 3");
		assertTrue(vanish.contains("[" + other + "] no longer sees " + self));
		// Vanish on slot 3 hides the player only from non-exempt players; a second click shows
		// them again.
		assertFalse(vanish.contains("[" + exempt + "] no longer sees"));
		assertTrue(run("click " + self + " 3").contains("[" + other + "] sees " + self + " again"));
		run("move " + other + " 5 70 5");
		String teleport = run("click " + self + " 7");
		// Slot 7 lists players; clicking one teleports to where that player stands.
		assertTrue(run("click " + self + " " + slot(teleport, other)).contains("[" + self + "] teleported to 5.0 70.0 5.0"));
		options(self);
		teleport = run("click " + self + " 7");
		run("quit " + gone);
		// A list printed before the player quits leads to the offline message.
		assertTrue(run("click " + self + " " + slot(teleport, gone)).contains("[" + self + "] §cThat player is offline."));
	}

	@Test
	public void backButtonsReopenTheSelectorAndStartNoModule() {
		String troller = join(EXEMPT), victim = join("");
		trollMenu(troller, victim);
		assertEquals("", run("click " + troller + " 36"));
		String back = run("click " + troller + " 44");
		// Slot 44 goes back to the selector without the closing line a troll prints.
		assertTrue(back, back.startsWith("[" + troller + "] opens '§8Players 1 '") && !back.contains("closes"));
		options(troller);
		assertTrue(run("click " + troller + " 17").startsWith("[" + troller + "] opens '§8Players 1 '"));
	}

	@Test
	public void itemStacksSplitLoreAndReadValuesAndIds() {
		assertEquals(Arrays.asList("§7Right-click to troll", "§7a player"), ItemStacks.TROLL_ITEM.getLore());
		// Without the second flag %VALUE% stays in the name; with it, §aActivated fills it.
		assertEquals("§eTrollModuleB: §7%VALUE%", ItemStacks.MODULE_B.createItem(true, false).getItemMeta().getDisplayName());
		assertEquals("§eTrollModuleB: §7§aActivated", ItemStacks.MODULE_B.createItem(true, true).getItemMeta().getDisplayName());
		ItemStack wool = ItemStacks.MODULE_B.createItem(false, false), rod = ItemStacks.TROLL_ITEM.createItem(false, false);
		ItemStack expectedWool = new ItemStack(Material.WOOL, 1, (short) 1), expectedRod = new ItemStack(Material.BLAZE_ROD, 1, (short) 0);
		// Copying the meta across means only material, amount and data value are compared.
		expectedWool.setItemMeta(wool.getItemMeta());
		expectedRod.setItemMeta(rod.getItemMeta());
		assertEquals(expectedWool, wool);
		assertEquals(expectedRod, rod);
	}
}
