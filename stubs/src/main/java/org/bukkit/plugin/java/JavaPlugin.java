// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Path file = Path.of("plugins", Bukkit.dataFolder, "config.yml");
	private final Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	private Map<String, Object> values;

	public JavaPlugin() {
		// Loads the file on construction, whereas Bukkit loads it on the first getConfig call.
		reloadConfig();
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		return new FileConfiguration();
	}

	public void saveConfig() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(values));
		} catch (IOException exception) {
			throw new UncheckedIOException(exception);
		}
	}

	public void reloadConfig() {
		try {
			values = Files.exists(file) ? new Yaml().load(Files.readString(file)) : new HashMap<>();
		} catch (IOException exception) {
			throw new UncheckedIOException(exception);
		}
	}

	public class FileConfiguration {
		public FileConfiguration options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			if (copy) {
				defaults.forEach(values::putIfAbsent);
			}
		}

		public int getInt(String path) {
			// A key missing from both maps throws here, whereas Bukkit's getInt returns 0.
			return (Integer) values.getOrDefault(path, defaults.get(path));
		}

		public void set(String path, Object value) {
			values.put(path, value);
		}
	}
}
