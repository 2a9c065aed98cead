// Stand-in for Bukkit's JavaPlugin and config.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.command.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.*;

public class JavaPlugin implements Plugin, CommandExecutor {

	String name;
	File file;
	Config config;
	Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public static JavaPlugin load(String root) throws Exception {
		Map yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.name = (String) yml.get("name");
		plugin.file = new File(root, "plugins/" + plugin.name + "/config.yml");
		for (Object command : ((Map) yml.get("commands")).keySet())
			plugin.commands.put((String) command, new Command());
		plugin.config = new Config(plugin.file.exists() ? new Yaml().load(new FileReader(plugin.file)) : new LinkedHashMap());
		return plugin;
	}

	public void onEnable() {
	}

	public Config getConfig() { return config; }

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(config.map, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Logger getLogger() { return Logger.getLogger(name); }

	public Command getCommand(String name) { return commands.get(name); }

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public static class Config {

		Map map;

		Config(Map map) { this.map = map; }

		public Config options() { return this; }

		/**
		 * Merges only missing top-level keys from the bundled config.yml, and does so at once,
		 * whereas Bukkit fills missing nested paths and writes them on save.
		 */
		public void copyDefaults(boolean copy) { ((Map<?, ?>) new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml"))).forEach(map::putIfAbsent); }

		Object get(String path) {
			Object value = map;
			for (String key : path.split("\\."))
				value = value instanceof Map ? ((Map) value).get(key) : null;
			return value;
		}

		public String getString(String path) { return Objects.toString(get(path), null); }

		public List<String> getStringList(String path) { return get(path) instanceof List ? (List) get(path) : new ArrayList<>(); }

		/**
		 * A missing path gives a section wrapping null here, whereas Bukkit returns null.
		 */
		public Config getConfigurationSection(String path) { return new Config((Map) get(path)); }

		/**
		 * The deep flag is ignored, whereas Bukkit with true also lists nested paths.
		 */
		public Set<String> getKeys(boolean deep) { return map.keySet(); }
	}
}
