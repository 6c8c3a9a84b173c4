/*
 * Handles the NoRain command by reading and changing the shared Main.WORLDS list. Main's repeating
 * task clears storms in every world named in that list, and Main saves the list on disable. With
 * no arguments it sends a usage line, "list" prints the list, and "enableRain" or "disableRain"
 * plus a world name add or remove that world.
 */
package de.tordalor.NoRain.cmd;

import de.tordalor.NoRain.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NoRainCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(args.length == 0) {
			
			sender.sendMessage(Main.PREFIX + "/NoRain enableRain <world>");
			
			
		}else if(args.length >= 1){
			
			if(args[0].equalsIgnoreCase("list")) {
				
				sender.sendMessage(Main.PREFIX + "DisableWorlds:");
				// Joins names into one line: the first gets the prefix, and later ones get a
				// colour-coded comma, e.g. [world, nether] gives PREFIX+"world§8, §cnether"; an
				// empty list sends an empty string.
				String st = "";
				
				for (String s : Main.WORLDS) {
					
					if(st.isEmpty()) {
						st = Main.PREFIX + s;
					}else {
						st = st + "§8, §c" + s;
					}
						
				}
				
				sender.sendMessage(st);
				
				return true;
				
			}
		
		}
		
		if(args.length >= 2){
			
			if(args[0].equalsIgnoreCase("enableRain")) {
				
				String world = args[1];
				
				if(Bukkit.getWorld(world) != null) {
					// Stores the loaded world's own name so entries match the World.getName()
					// check in Main's task.
					world = Bukkit.getWorld(world).getName();
					
					if(!Main.WORLDS.contains(world)) {
						
						// Adding the world makes Main's task clear storms in it.
						Main.WORLDS.add(world);
						
						sender.sendMessage(Main.PREFIX + "The world " + world +  " is now in the norain list.");
						
					}else {
						
						sender.sendMessage(Main.PREFIX + "This is already in the norain list.");
						
					}
					
				}else {
					
					sender.sendMessage(Main.PREFIX + "No existing world.");
					
				}
				
				return true;
				
			}else if(args[0].equalsIgnoreCase("disableRain")) {
				
				String world = args[1];
				
				if(Bukkit.getWorld(world) != null) {
					world = Bukkit.getWorld(world).getName();
					
					if(Main.WORLDS.contains(world)) {
						
						Main.WORLDS.remove(world);
						
						sender.sendMessage(Main.PREFIX +  "The world " + world + " is not longer in the norain list.");
						
					}else {
						
						sender.sendMessage(Main.PREFIX + "This world isn´t in the norain list.");
						
					}
					
				}else {
					
					sender.sendMessage(Main.PREFIX + "No existing world.");
					
				}
				
				return true;
				
			}
		}
		// Any unmatched input, such as "enableRain" with no world, returns true with no message,
		// so Bukkit sends no usage text.
		return true;
	}

}
