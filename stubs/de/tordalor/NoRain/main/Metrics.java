// Stand-in for the metrics client: its server can't be reached, so it sends nothing.
package de.tordalor.NoRain.main;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}

}
