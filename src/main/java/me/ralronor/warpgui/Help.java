/*
 * Replies to its command with one colour-coded help message naming the menu commands, whatever the
 * arguments, and always returns true so no usage text follows.
 */
package me.ralronor.warpgui;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Help implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
				"&6WarpGUI\n&e/warps&7, &e/warp&7: the warp menu\n&e/warpGUI&7: this help"));

		return true;
	}

}
