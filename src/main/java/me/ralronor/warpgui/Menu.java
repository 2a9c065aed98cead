/*
 * Builds one inventory menu from the "GUI" and "Items" sections of the config of the plugin named
 * "WarpGUI", and handles clicks in it. The constructor creates the inventory, fills each
 * configured slot with an item, then registers this object as an event listener. When a player
 * clicks inside any inventory with the same title, the click is cancelled. The clicked item's
 * display name is then compared with each configured name, and the first match runs that item's
 * command as the player and plays its sound.
 */
package me.ralronor.warpgui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Menu implements Listener {

	/**
	 * Each configured item is added here once per lore line, so an item with no lore is never
	 * added.
	 */
	public ArrayList<ItemStack> warps = new ArrayList<ItemStack>();
	private Inventory inv;

	public Menu(Plugin p, String warp) {

		Plugin plugin = Bukkit.getPluginManager().getPlugin("WarpGUI");

		// The size is parsed from a string, so a non-numeric value throws NumberFormatException;
		// Bukkit also requires a chest size that is a multiple of 9.
		this.inv = Bukkit.getServer().createInventory(null,
				Integer.parseInt(plugin.getConfig().getString("GUI.Size")),
				ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("GUI.Displayname")));

		// This must run after the inventory exists, because it places items into it.
		warps();
		Bukkit.getServer().getPluginManager().registerEvents(this, p);
	}

	private ItemStack warps() {

		Plugin plugin = Bukkit.getPluginManager().getPlugin("WarpGUI");

		for (String item : plugin.getConfig().getConfigurationSection("Items").getKeys(false)) {

			ItemStack warp = new ItemStack(
					Material.matchMaterial(plugin.getConfig().getString("Items." + item + ".Material")));
			ItemMeta meta = warp.getItemMeta();

			final String displayName = ChatColor.translateAlternateColorCodes('&',
					plugin.getConfig().getString("Items." + item + ".Displayname"));
			meta.setDisplayName(displayName);

			List<String> loreList = new ArrayList<String>();

			for (final String line : plugin.getConfig().getStringList("Items." + item + ".Lore")) {

				// Translate '&' color codes into section-sign codes
				loreList.add(line.replaceAll("(&([a-fk-o0-9]))", "§$2"));

				// The lore and meta are re-applied after every line, so the item holds all lines
				// read so far.
				meta.setLore(loreList);
				warp.setItemMeta(meta);
				this.warps.add(warp);
			}

			// This applies the meta again so that items with an empty lore list still get their
			// display name.
			warp.setItemMeta(meta);

			// Slot is a zero-based inventory index parsed from a string.
			this.inv.setItem(Integer.parseInt(plugin.getConfig().getString("Items." + item + ".Slot")),
					warp);

		}
		return null;
	}

	public void show(Player p) {
		p.openInventory(this.inv);
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {

		Plugin plugin = Bukkit.getPluginManager().getPlugin("WarpGUI");

		// Menus are recognised by title, ignoring case; empty slots and items without meta are
		// skipped.
		if (!event.getInventory().getName().equalsIgnoreCase(this.inv.getName()) || event.getCurrentItem() == null
				|| event.getCurrentItem().getItemMeta() == null)
			return;

		event.setCancelled(true);

		for (final String item : plugin.getConfig().getConfigurationSection("Items").getKeys(false)) {
			// Names are translated the same way as when the items were built, so the colour codes
			// compare equal.
			if (event.getCurrentItem().getItemMeta().getDisplayName()
					.equals(ChatColor.translateAlternateColorCodes('&',
							plugin.getConfig().getString("Items." + item + ".Displayname")))) {

				event.getWhoClicked().closeInventory();

				Player player = (Player) event.getWhoClicked();

				final String command = plugin.getConfig().getString("Items." + item + ".Command");

				player.performCommand(command);

				// The configured name is upper-cased before the enum lookup, so
				// "entity_player_levelup" becomes ENTITY_PLAYER_LEVELUP; an unknown name throws.
				event.getWhoClicked().getWorld().playSound(event.getWhoClicked().getLocation(),
						Sound.valueOf(plugin.getConfig().getString("Items." + item + ".Sound").toUpperCase()), 1.0f, 1.0f);

				break;
			}

		}

		String title = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("GUI.Displayname"));

		if (event.getCurrentItem().getItemMeta().getDisplayName().equals(title)) {
			event.setCancelled(true);
			return;
		}

	}
}
