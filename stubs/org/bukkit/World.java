// Stand-in for a Bukkit world.
package org.bukkit;

public class World {

	private final String name;
	private boolean storm;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Prints each storm change, which Bukkit's world does not.
	 */
	public void setStorm(boolean storm) {
		if(storm != this.storm)
			System.out.println(name + ": storm " + (storm ? "started" : "ended"));
		this.storm = storm;
	}

}
