/*
 * Acts as the plugin entry point and intercepts the /warps and /warp commands to open a shared
 * menu. onEnable writes the default config first, because the Menu built next reads it. The
 * preprocess handler cancels either command before normal command handling. Players with
 * warpgui.menu get the menu, an open message and a sound; anyone else receives the noPerm message.
 * The menu is built once at enable, so its items reflect the config as it was then.
 */
package me.ralronor.warpgui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class WarpGUI extends JavaPlugin implements Listener, CommandExecutor {

	private Menu menu;

	public void onEnable() {

		registerConfig();

		this.menu = new Menu(this, null);

		Bukkit.getServer().getPluginManager().registerEvents(this, this);

		// The warpGUI command is handled by a separate executor, while /warp and /warps never
		// reach normal command dispatch.
		this.getCommand("warpGUI").setExecutor(new Help());

	}

	private void registerConfig() {
		// Copying defaults and saving writes the bundled default values into the config file on
		// disk.
		getConfig().options().copyDefaults(true);
		this.saveConfig();
		this.getLogger();

	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPreCommand(final PlayerCommandPreprocessEvent e) {

		// Only the first space-separated token is checked, ignoring case, so "/WARP spawn" also
		// opens the menu and its arguments are ignored.
		final String[] args = e.getMessage().split(" ");
		final Player p = e.getPlayer();

		if (args[0].equalsIgnoreCase("/warps")) {
			// Cancelling stops any other handler from running /warps as a real command.
			e.setCancelled(true);
			if (p instanceof Player) {
				if (p.hasPermission("warpgui.menu")) {
					this.menu.show(p);

					String OpenMessage = ChatColor.translateAlternateColorCodes('&',
							Bukkit.getPluginManager().getPlugin("WarpGUI").getConfig().getString("GUI.Open-Message"));

					p.sendMessage(OpenMessage);
					// The sound name is upper-cased to match the Sound enum constants; an unknown
					// name throws.
					p.playSound(p.getLocation(),
							Sound.valueOf(Bukkit.getPluginManager().getPlugin("WarpGUI").getConfig()
									.getString("GUI.Open-Sound").toUpperCase()),
							1.0f, 1.0f);

				} else {
					String noPerm = ChatColor.translateAlternateColorCodes('&',
							Bukkit.getPluginManager().getPlugin("WarpGUI").getConfig().getString("noPerm"));

					p.sendMessage(noPerm);
				}
			}

		} else if (args[0].equalsIgnoreCase("/warp")) {
			e.setCancelled(true);
			if (p instanceof Player) {
				if (p.hasPermission("warpgui.menu")) {
					this.menu.show(p);

					String OpenMessage = ChatColor.translateAlternateColorCodes('&',
							Bukkit.getPluginManager().getPlugin("WarpGUI").getConfig().getString("GUI.Open-Message"));

					p.sendMessage(OpenMessage);

					p.playSound(p.getLocation(),
							Sound.valueOf(Bukkit.getPluginManager().getPlugin("WarpGUI").getConfig()
									.getString("GUI.Open-Sound").toUpperCase()),
							1.0f, 1.0f);

				} else {
					String noPerm = ChatColor.translateAlternateColorCodes('&',
							Bukkit.getPluginManager().getPlugin("WarpGUI").getConfig().getString("noPerm"));

					p.sendMessage(noPerm);
				}
			}

		}

	}

}
