// Stand-in for the game server, with its plug-in manager and scheduler. It loads the plug-in that
// plugin.yml on the class path names, then reads console lines so that a person can act as players,
// and prints what players receive and what is done to them.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private static final String USAGE = "Console lines: join NAME [PERMISSION...] | NAME /COMMAND [ARGS...] | use NAME SLOT | place NAME SLOT"
			+ " | click NAME SLOT | move NAME X Y Z [YAW PITCH] | fall NAME | tick [N] | quit NAME";

	private static class Task {
		Runnable runnable;
		long next;
		long period;
	}

	final List<Player> players = new ArrayList<>();
	private final World world = new World("world");
	private final List<Object[]> handlers = new ArrayList<>();
	private final Map<Integer, Task> tasks = new TreeMap<>();
	private final StringBuilder printed = new StringBuilder();
	private Map<String, Object> commands;
	private JavaPlugin plugin;
	private long currentTick;
	private int lastTaskId;

	public static void main(String[] args) throws Exception {
		Server server = start(new File(args.length > 0 ? args[0] : "target/plugins"));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = console.readLine()) != null; ) {
			server.run(line);
		}
	}

	// Loads the plug-in as a server does: plugin.yml names its main class, its data folder lies in
	// the plug-ins folder under the plug-in's name.
	@SuppressWarnings("unchecked")
	public static Server start(File pluginsFolder) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		server.commands = (Map<String, Object>) description.get("commands");
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		server.plugin.init(new File(pluginsFolder, (String) description.get("name")));
		server.plugin.onEnable();
		server.print("Enabled " + description.get("name") + ". " + USAGE);
		return server;
	}

	// Carries out one console line and returns what it printed.
	public String run(String line) {
		printed.setLength(0);
		String[] words = line.trim().split("\\s+");
		try {
			Player player = words.length > 1 ? Bukkit.getPlayer(words[1]) : null;
			if(words.length > 1 && words[1].startsWith("/")) {
				player = Bukkit.getPlayer(words[0]);
				String name = words[1].substring(1);
				if(commands.containsKey(name)) {
					// The result is ignored here, while Bukkit sends the command's usage text from
					// plugin.yml when it is false; the label is always the declared name, and the
					// Command passed is blank.
					plugin.onCommand(player, new Command(), name, Arrays.copyOfRange(words, 2, words.length));
				}else {
					player.sendMessage("Unknown command.");
				}
				return printed.toString();
			}
			switch(words[0]) {
			case "join":
				players.add(new Player(words[1], new Location(world, 0, 64, 0, 0, 0), Arrays.asList(words).subList(2, words.length)));
				print(words[1] + " joined");
				break;
			case "quit":
				players.remove(player);
				print(words[1] + " left");
				break;
			case "use":
				callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(Integer.parseInt(words[2]))));
				break;
			case "place":
				boolean cancelled = callEvent(new BlockPlaceEvent(player.getInventory().getItem(Integer.parseInt(words[2])))).isCancelled();
				print("[" + player + "] " + (cancelled ? "can't place that" : "places a block"));
				break;
			case "click":
				Inventory inventory = player.openInventory;
				callEvent(new InventoryClickEvent(player, inventory, inventory.getItem(Integer.parseInt(words[2]))));
				break;
			case "move":
				Location from = player.getLocation();
				Location to = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
						words.length > 6 ? Float.parseFloat(words[5]) : from.getYaw(), words.length > 6 ? Float.parseFloat(words[6]) : from.getPitch());
				// The stand-in takes a whole-numbered height as standing on a block.
				player.onGround = to.getY() == Math.floor(to.getY());
				if(!callEvent(new PlayerMoveEvent(player, from, to)).isCancelled()) player.location = to;
				break;
			case "fall":
				print("[" + player + "] " + (callEvent(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL)).isCancelled() ? "takes no fall damage" : "takes fall damage"));
				break;
			case "tick":
				for(int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) tick();
				break;
			default:
				print(USAGE);
			}
		} catch(RuntimeException e) {
			print("Can't do that: " + e);
		}
		return printed.toString();
	}

	public void print(String text) {
		System.out.println(text);
		printed.append(text).append('\n');
	}

	// Plug-in manager: handlers run by priority, each for the events its parameter type takes.
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods are found here, while Bukkit also registers a listener class's own
		// non-public handlers; the plugin argument is not used.
		for(Method method : listener.getClass().getMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if(handler != null) handlers.add(new Object[] {handler.priority(), listener, method});
		}
		handlers.sort(Comparator.comparing(handler -> (EventPriority) handler[0]));
	}

	/**
	 * Returns the event so the console lines can read its cancelled state; Bukkit's callEvent
	 * returns nothing.
	 */
	public <T extends Event> T callEvent(T event) {
		for(Object[] handler : handlers) {
			Method method = (Method) handler[2];
			if(!method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				method.invoke(handler[1], event);
			} catch(IllegalAccessException | InvocationTargetException e) {
				print("Could not pass " + event.getClass().getSimpleName() + " to " + method + ": " + (e.getCause() != null ? e.getCause() : e));
			}
		}
		return event;
	}

	// Scheduler: a task runs on the server thread when its tick comes.
	private int schedule(Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.runnable = runnable;
		task.next = currentTick + Math.max(1, delay);
		task.period = period;
		tasks.put(++lastTaskId, task);
		return lastTaskId;
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable runnable, long delay) {
		return schedule(runnable, delay, 0);
	}

	// A period below one tick repeats every tick.
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		return schedule(runnable, delay, Math.max(1, period));
	}

	/**
	 * Returns the task id, while Bukkit's runTaskTimer returns a BukkitTask.
	 */
	public int runTaskTimer(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		return schedule(runnable, delay, Math.max(1, period));
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	private void tick() {
		currentTick++;
		for(Integer id : new ArrayList<>(tasks.keySet())) {
			Task task = tasks.get(id);
			if(task == null || task.next > currentTick) continue;
			if(task.period > 0) {
				task.next += task.period;
			}else {
				tasks.remove(id);
			}
			try {
				task.runnable.run();
			} catch(RuntimeException e) {
				print("Task " + id + " failed: " + e);
			}
		}
	}
}
