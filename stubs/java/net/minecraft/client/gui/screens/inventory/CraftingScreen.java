// Plain stand-in for Minecraft's CraftingScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.CraftingMenu;

public class CraftingScreen extends AbstractContainerScreen<CraftingMenu> {
	private static final Identifier BACKGROUND = Identifier.withDefaultNamespace("textures/gui/container/crafting_table.png");

	public CraftingScreen(CraftingMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); }

	/**
	 * Only the background is drawn; Minecraft's screen also shows the recipe book.
	 */
	protected void extractBackground(GuiGraphicsExtractor graphics, float partialTick, int mouseX, int mouseY) {
		graphics.blit(BACKGROUND, leftPos, topPos, imageWidth, imageHeight);
	}
}
