// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char alt, String text) {
		char[] c = text.toCharArray();
		// Unlike Bukkit, uppercase codes stay untranslated here.
		for (int i = 0; i < c.length - 1; i++)
			if (c[i] == alt && "0123456789abcdefklmnor".indexOf(c[i + 1]) >= 0)
				c[i] = '§';
		return new String(c);
	}
}
