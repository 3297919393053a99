/*
 * Runs the console stub with "Op" as the only operator, feeding scripted lines through standard
 * input and splitting captured standard output into lines. The first test checks a command reply,
 * the explosion power and the saved config file. The second checks that the reload command picks
 * up a hand-edited config file.
 */
package me.ValbeRo.ArrowBomb;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {
	private final Path config = Path.of("plugins/ArrowBomb/config.yml");

	private String[] run(String console) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(console.getBytes("UTF-8")));
		System.setOut(new PrintStream(output, true, "UTF-8"));
		Bukkit.main(new String[] {"Op"});
		return output.toString("UTF-8").split("\n");
	}

	@Test
	public void commandsAndArrows() throws Exception {
		// Removing the saved file lets the plugin start from its bundled defaults.
		Files.deleteIfExists(config);
		String[] lines = run("Op ArrowBomb\nOp ArrowBomb showdmg\nJoe ArrowBomb setdmg 3\nOp ArrowBomb setdmg 7\nJoe shoot 1 2 3\nOp shoot 4 5 6\n");
		assertEquals("Op <- §4ArrowBomb damage is: §c4§4.", lines[4]);
		assertEquals("explosion of power 7.0 at 4 5 6", lines[6]);
		assertEquals("damage: 7\n", Files.readString(config));
	}

	@Test
	public void reloadReadsTheEditedConfig() throws Exception {
		// An empty session sets Bukkit.dataFolder, which JavaPlugin reads when its config path
		// field is built, so it must run before new Main().
		run("");
		Main plugin = new Main();
		Files.writeString(config, "damage: 9");
		plugin.onCommand(new Player("Op", true), new Command("ArrowBomb"), "ArrowBomb", new String[] {"reload"});
		assertEquals(9, plugin.getConfig().getInt("damage"));
	}
}
