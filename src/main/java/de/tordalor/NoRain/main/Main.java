/*
 * Plugin entry point that loads the prefix, the world list and the Enable flag into fields,
 * registers the command, and, if enabled, starts the storm-clearing task. loadConfig runs before
 * registration and scheduling, since both read the static fields. On disable the list, including
 * command changes, is written back.
 */
package de.tordalor.NoRain.main;

import de.tordalor.NoRain.cmd.NoRainCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public static String PREFIX;
	
	boolean enabled;
	
	public static List<String> WORLDS;
	
	@Override
	public void onEnable() {
		
        try {
            Metrics mc = new Metrics(this);
            mc.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
		
		loadConfig();
		
		getCommand("NoRain").setExecutor(new NoRainCommand());
		
		if(enabled)
			run();
		
	}
	
	@Override
	public void onDisable() {
		
		// Saves the in-memory list so command changes persist across restarts.
		getConfig().set("Worlds", WORLDS);
		
		saveConfig();
		
	}
	
	// Clears storms in all listed worlds once per second
	public void run() {
		
		// Starts after 0 ticks and repeats every 20 ticks.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			@Override
			public void run() {
				
				for (World w : Bukkit.getWorlds()) {
					
					if(WORLDS.contains(w.getName()))
						w.setStorm(false);
					
				}
				
			}
		}, 0, 20);
		
	}
	
	public void loadConfig() {
		
		List<String> worlds = new ArrayList<>();
		
		worlds.add("world");
		
		getConfig().addDefault("Prefix", "&8[&3NoRain&8] &a");
		getConfig().addDefault("Enable", true);
		getConfig().addDefault("Worlds", worlds);
		getConfig().options().copyDefaults(true);
		// copyDefaults fills missing keys, so on first run the file gets the default prefix,
		// Enable true and Worlds [world].
		saveConfig();
		
		enabled = getConfig().getBoolean("Enable");
		WORLDS = getConfig().getStringList("Worlds");
		// Turns &-codes into Minecraft § colour codes.
		PREFIX = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
		
	}

}
