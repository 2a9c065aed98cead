// Stand-in for the base of Bukkit's events.
package org.bukkit.event;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class Event {

	public Player player;
	public String message;
	public Inventory inventory;
	boolean cancelled;

	public Player getPlayer() { return player; }

	public Player getWhoClicked() { return player; }

	public String getMessage() { return message; }

	public Inventory getInventory() { return inventory; }

	/**
	 * The slot comes from the typed "click N" text.
	 */
	public ItemStack getCurrentItem() { return inventory.items[Integer.parseInt(message.substring(6))]; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }

	public boolean isCancelled() { return cancelled; }
}
