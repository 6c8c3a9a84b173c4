// Stand-in for the Bukkit server and its console.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static final Map<String, World> worlds = new LinkedHashMap<>();
	private static BukkitScheduler scheduler;

	public static World getWorld(String name) {
		return worlds.get(name.toLowerCase());
	}

	public static Iterable<World> getWorlds() {
		return worlds.values();
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * Stands in for server start-up: loads plugin.yml, enables the plugin, then runs each console
	 * line followed by 20 scheduler ticks, which real Bukkit has no method for.
	 */
	public static void main(String[] worldNames) throws Exception {
		scheduler = new BukkitScheduler();
		for(String name : worldNames)
			worlds.put(name.toLowerCase(), new World(name));
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet())
			plugin.commands.put(name.toString().toLowerCase(), new Command());
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.onEnable();
		CommandSender console = System.out::println;
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().trim().split(" +");
			World world = words.length == 3 && words[0].equals("weather") ? getWorld(words[1]) : null;
			Command command = plugin.getCommand(words[0]);
			if(words[0].equals("stop"))
				break;
			if(world != null)
				world.setStorm(words[2].equals("rain"));
			else if(command != null)
				command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
			else
				console.sendMessage("Unknown command.");
			for(int tick = 0; tick < 20; tick++)
				scheduler.tick();
		}
		plugin.onDisable();
	}

	public static class BukkitScheduler {

		private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();

		/**
		 * Ignores the plugin and returns no task id, unlike Bukkit, which returns one.
		 */
		public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
			tasks.put(task, new long[] {delay, period});
		}

		private void tick() {
			tasks.forEach((task, ticks) -> {
				if(ticks[0]-- <= 0) {
					task.run();
					ticks[0] = ticks[1] - 1;
				}
			});
		}

	}

}
