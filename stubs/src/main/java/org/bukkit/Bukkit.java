// Bukkit stand-in: the server console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static String dataFolder;
	private static Listener listener;

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Keeps only the last listener and ignores the plugin; Bukkit's PluginManager registers
		// every listener.
		Bukkit.listener = listener;
	}

	public static void main(String[] ops) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		dataFolder = description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" ");
			Player player = new Player(words[0], List.of(ops).contains(words[0]));
			String[] args = Arrays.copyOfRange(words, 2, words.length);
			if (words[1].equals("shoot")) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, new ProjectileHitEvent(new Arrow(player, new World(), String.join(" ", args))));
					}
				}
			} else {
				plugin.onCommand(player, new Command(words[1]), words[1], args);
			}
		}
	}
}
