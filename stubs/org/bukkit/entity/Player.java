// Stand-in for a Bukkit player, also its world and location.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender {

	public List<String> shown = new ArrayList<>();
	public Inventory open;
	List<String> permissions;

	public Player(String... permissions) { this.permissions = Arrays.asList(permissions); }

	/**
	 * Only the names passed in count, whereas Bukkit also applies permission defaults and op
	 * status.
	 */
	public boolean hasPermission(String name) { return permissions.contains(name); }

	public void sendMessage(String text) {
		shown.add(text);
		System.out.println(text);
	}

	public Player getLocation() { return this; }

	public Player getWorld() { return this; }

	/**
	 * Records the sound as a chat line, whereas Bukkit plays it at the location.
	 */
	public void playSound(Player location, Sound sound, float volume, float pitch) { sendMessage("[sound] " + sound); }

	public void openInventory(Inventory inventory) {
		sendMessage("[menu] " + (open = inventory).getName());
		for (int i = 0; i < open.items.length; i++)
			if (open.items[i] != null)
				sendMessage(i + " " + open.items[i]);
	}

	public void closeInventory() {
		open = null;
		sendMessage("[menu closed]");
	}

	public void performCommand(String line) { Bukkit.getServer().dispatch(this, line); }

	public boolean type(String line) {
		boolean click = line.startsWith("click ");
		if (click && open == null)
			return false;
		Event event = click ? new InventoryClickEvent() : new PlayerCommandPreprocessEvent();
		event.player = this;
		event.message = line;
		event.inventory = open;
		Bukkit.getServer().call(event);
		if (!event.isCancelled() && line.startsWith("/"))
			performCommand(line.substring(1));
		return event.isCancelled();
	}
}
