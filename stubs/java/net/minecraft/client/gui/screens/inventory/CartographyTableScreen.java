// Plain stand-in for Minecraft's CartographyTableScreen: background and the 66 px map preview.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.CartographyTableMenu;
import net.minecraft.world.level.saveddata.maps.*;

public class CartographyTableScreen extends AbstractContainerScreen<CartographyTableMenu> {
	private static final Identifier BACKGROUND = Identifier.withDefaultNamespace("textures/gui/container/cartography_table.png");
	private static final Identifier MAP = Identifier.withDefaultNamespace("container/cartography_table/map");

	public CartographyTableScreen(CartographyTableMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); }

	protected void extractBackground(GuiGraphicsExtractor graphics, float partialTick, int mouseX, int mouseY) {
		graphics.blit(BACKGROUND, leftPos, topPos, imageWidth, imageHeight);
		extractResultingMap(graphics, null, null, false, false, false, false);
	}

	/**
	 * Every argument is ignored and one sprite is always drawn; Minecraft picks what to draw from
	 * the map data and flags.
	 */
	private void extractResultingMap(GuiGraphicsExtractor graphics, MapId mapId, MapItemSavedData data,
									 boolean clone, boolean scale, boolean lock, boolean invalid) {
		graphics.blit(MAP, leftPos + 67, topPos + 13, 66, 66);
	}
}
