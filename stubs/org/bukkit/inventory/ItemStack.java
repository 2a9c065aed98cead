// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {

	Material material;
	ItemMeta meta = new ItemMeta();

	public ItemStack(Material material) { this.material = material; }

	/**
	 * Returns the held meta itself, whereas Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }

	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	public String toString() { return material + " " + meta; }
}
