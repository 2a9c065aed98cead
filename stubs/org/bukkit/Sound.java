// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
	BLOCK_CHEST_OPEN, ENTITY_ENDERMAN_TELEPORT, UI_BUTTON_CLICK
}
