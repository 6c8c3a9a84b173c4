/*
 * Boots the stubbed server twice on scripted console input and compares the output, prefix
 * removed, to expected text; the second run reads the config the first run saved.
 */
package de.tordalor.NoRain;

import static org.junit.Assert.assertEquals;

import de.tordalor.NoRain.main.Main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class NoRainTest {

	/**
	 * Swaps in the input as stdin and captures stdout, which the console sender prints to, for one
	 * server run with the worlds world and nether.
	 */
	private static String start(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"world", "nether"});
		return out.toString("UTF-8").replace(Main.PREFIX, "");
	}

	@Test
	public void runsEveryJob() throws Exception {
		File config = new File("plugins/NoRain/config.yml");
		// Starts from no saved list.
		config.delete();
		assertEquals("/NoRain enableRain <world>\nThe world nether is now in the norain list.\nNo existing world.\nDisableWorlds:\n"
				+ "world§8, §cnether\nThe world world is not longer in the norain list.\nnether: storm started\nnether: storm ended\n",
				start("NoRain\nNoRain enableRain Nether\nNoRain enableRain end\nNoRain list\nNoRain disableRain world\nweather nether rain"));
		assertEquals("DisableWorlds:\nnether\n", start("NoRain list"));
		config.delete();
	}

}
