// Stand-in for a Bukkit server; main starts it.
package org.bukkit;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Bukkit {

	static Bukkit server;
	JavaPlugin plugin;
	Map<Method, Listener> handlers = new LinkedHashMap<>();

	public static Bukkit getServer() { return server; }

	public static Bukkit getPluginManager() { return server; }

	public Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.put(m, listener);
	}

	public void call(Event event) {
		// Handlers run in registration order whatever their priority, unlike Bukkit, which orders
		// them by EventPriority.
		handlers.forEach((m, listener) -> {
			try {
				if (m.getParameterTypes()[0].isInstance(event))
					m.invoke(listener, event);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	public Plugin getPlugin(String name) { return plugin; }

	/**
	 * The executor's result is dropped, whereas Bukkit shows the command's usage when it returns
	 * false.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null)
			sender.sendMessage("Unknown command");
		else
			command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static Player start(String root, String... permissions) throws Exception {
		server = new Bukkit();
		server.plugin = JavaPlugin.load(root);
		server.plugin.onEnable();
		return new Player(permissions);
	}

	public static void main(String[] args) throws Exception {
		Player player = start(".", args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			player.type(in.nextLine());
	}
}
