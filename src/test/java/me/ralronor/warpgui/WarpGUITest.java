/*
 * Drives the plugin through the stub server. Each test writes a two-item config and starts a fresh
 * server as a player holding the given permissions. It then types commands or clicks and checks
 * the lines recorded in p.shown. The tests cover opening the menu, refusal without permission,
 * clicks running an item's command and sound, and the help text.
 */
package me.ralronor.warpgui;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

public class WarpGUITest {

	private Path config = Paths.get("target/plugins/WarpGUI/config.yml");

	private Player start(String... permissions) throws Exception {
		Files.createDirectories(config.getParent());
		// Item x has no Lore or Sound, so it lists with an empty lore list.
		Files.write(config, ("Items: {help: {Material: compass, Displayname: '&bHelp', Lore: ['&7A'], Slot: 4,"
				+ " Command: warpGUI, Sound: ui_button_click},"
				+ " x: {Material: emerald, Displayname: x, Slot: 8, Command: warpGUI}}").getBytes());
		return Bukkit.start("target", permissions);
	}

	@Test
	public void warpsAndWarpOpenTheMenu() throws Exception {
		Player p = start("warpgui.menu");
		assertTrue(p.type("/warps") && p.type("/warp x"));
		// Each /warps prints five lines (title, two items, message, sound), so indices 5 to 9
		// belong to /warp x and must equal the first five.
		assertEquals(Arrays.asList("[menu] §8Warps", "4 COMPASS §bHelp [§7A]", "8 EMERALD x []", "§aOpening warps",
				"[sound] BLOCK_CHEST_OPEN"), p.shown.subList(5, 10));
		assertEquals(p.shown.subList(0, 5), p.shown.subList(5, 10));
	}

	@Test
	public void noPermIsWrittenBackAndShownWithoutPermission() throws Exception {
		Player p = start();
		assertTrue(new String(Files.readAllBytes(config)).contains("noPerm: '&cNo permission.'"));
		p.type("/warps");
		assertEquals(Arrays.asList("§cNo permission."), p.shown);
	}

	@Test
	public void clickOnAMenuItemRunsItsCommandAndSound() throws Exception {
		Player p = start("warpgui.menu");
		p.type("/warps");
		assertTrue(p.type("click 4"));
		assertEquals("[menu closed]", p.shown.get(5));
		assertTrue(p.shown.get(6).startsWith("§6WarpGUI\n"));
		assertEquals("[sound] UI_BUTTON_CLICK", p.shown.get(7));

		p.type("/warps");
		assertFalse(p.type("click 0"));
		Inventory other = new Inventory(9, "Other");
		other.setItem(0, p.open.items[4]);
		assertTrue(p.type("click 8"));
		p.openInventory(other);
		assertFalse(p.type("click 0"));
		// 8 lines come from the first menu and click, 5 from the second /warps and 2 from opening
		// Other, which leaves 2 for the three later clicks.
		assertEquals(17, p.shown.size());
	}

	@Test
	public void warpGUIShowsHelp() throws Exception {
		Player p = start();
		p.type("/warpGUI");
		assertTrue(p.shown.get(0).endsWith("\n§e/warpGUI§7: this help"));
	}
}
