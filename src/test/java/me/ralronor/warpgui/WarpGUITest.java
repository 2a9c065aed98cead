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
		Files.write(config, ("Items: {help: {Material: compass, Displayname: '&bHelp', Lore: ['&7A'], Slot: 4,"
				+ " Command: warpGUI, Sound: ui_button_click}}").getBytes());
		return Bukkit.start("target", permissions);
	}

	@Test
	public void startReadsOwnConfigAndWritesDefaultsBack() throws Exception {
		start();
		assertTrue(new String(Files.readAllBytes(config)).contains("noPerm: '&cNo permission.'"));
	}

	@Test
	public void warpsAndWarpOpenTheMenu() throws Exception {
		Player p = start("warpgui.menu");
		assertTrue(p.type("/warps") && p.type("/warp x"));
		assertEquals(Arrays.asList("[menu] §8Warps", "4 COMPASS §bHelp [§7A]", "§aOpening warps",
				"[sound] BLOCK_CHEST_OPEN"), p.shown.subList(4, 8));
		assertEquals(p.shown.subList(0, 4), p.shown.subList(4, 8));
	}

	@Test
	public void withoutPermissionNoPermIsShown() throws Exception {
		Player p = start();
		p.type("/warps");
		assertEquals(Arrays.asList("§cNo permission."), p.shown);
	}

	@Test
	public void clickOnAMenuItemRunsItsCommandAndSound() throws Exception {
		Player p = start("warpgui.menu");
		p.type("/warps");
		assertTrue(p.type("click 4"));
		assertEquals("[menu closed]", p.shown.get(4));
		assertTrue(p.shown.get(5).startsWith("§6WarpGUI\n"));
		assertEquals("[sound] UI_BUTTON_CLICK", p.shown.get(6));

		p.type("/warps");
		assertFalse(p.type("click 0"));
		Inventory other = new Inventory(9, "Other");
		other.setItem(0, p.open.items[4]);
		p.openInventory(other);
		assertFalse(p.type("click 0"));
		assertEquals(13, p.shown.size());
	}

	@Test
	public void warpGUIShowsHelp() throws Exception {
		Player p = start();
		p.type("/warpGUI");
		assertTrue(p.shown.get(0).endsWith("\n§e/warpGUI§7: this help"));
	}
}
