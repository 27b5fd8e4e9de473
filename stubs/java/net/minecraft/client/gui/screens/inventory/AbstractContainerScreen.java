// Plain stand-in for Minecraft's AbstractContainerScreen: background, then title and inventory labels.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	protected final Component playerInventoryTitle;
	protected int imageWidth = 176, imageHeight = 166, leftPos, topPos, titleLabelX, titleLabelY, inventoryLabelX, inventoryLabelY;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
		this.playerInventoryTitle = inventory.getDisplayName();
	}

	public T getMenu() { return menu; }

	/**
	 * Label positions are reset on every init here, whereas Minecraft sets them once in the
	 * constructor.
	 */
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
		titleLabelX = 8;
		titleLabelY = 6;
		inventoryLabelX = 8;
		inventoryLabelY = imageHeight - 94;
	}

	protected abstract void extractBackground(GuiGraphicsExtractor graphics, float partialTick, int mouseX, int mouseY);

	/**
	 * Only the background and two labels are drawn; Minecraft also draws the slots and their
	 * items.
	 */
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		extractBackground(graphics, partialTick, mouseX, mouseY);
		super.extractRenderState(graphics, mouseX, mouseY, partialTick);
		graphics.text(font, title, leftPos + titleLabelX, topPos + titleLabelY, 0xFF404040);
		graphics.text(font, playerInventoryTitle, leftPos + inventoryLabelX, topPos + inventoryLabelY, 0xFF404040);
	}
}
