// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public final Map<String, Command> commands = new LinkedHashMap<>();
	public File dataFolder;
	private Configuration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Configuration getConfig() {
		if(config == null) {
			config = new Configuration();
			File file = new File(dataFolder, "config.yml");
			if(file.exists())
				try(FileInputStream in = new FileInputStream(file)) {
					config.values.putAll(new Yaml().load(in));
				}catch(IOException e) {
					throw new RuntimeException(e);
				}
		}
		return config;
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try(PrintWriter out = new PrintWriter(new File(dataFolder, "config.yml"), "UTF-8")) {
			new Yaml().dump(getConfig().values, out);
		}catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static class Configuration {

		private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();

		/**
		 * Getters here ignore defaults not copied in, unlike Bukkit's.
		 */
		public void addDefault(String path, Object value) {
			defaults.put(path, value);
		}

		public Configuration options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			if(copy)
				defaults.forEach(values::putIfAbsent);
		}

		public void set(String path, Object value) {
			values.put(path, value);
		}

		/**
		 * A missing path throws here, while Bukkit's getBoolean returns false.
		 */
		public boolean getBoolean(String path) {
			return (Boolean) values.get(path);
		}

		public String getString(String path) {
			return (String) values.get(path);
		}

		/**
		 * A missing path throws here, while Bukkit returns an empty list.
		 */
		public List<String> getStringList(String path) {
			return new ArrayList<>((List<String>) values.get(path));
		}

	}

}
