// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	COMPASS, EMERALD;

	public static Material matchMaterial(String name) {
		return valueOf(name.toUpperCase().replace(' ', '_'));
	}
}
