// Plain stand-in for Minecraft's CraftingMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Blocks;

public class CraftingMenu extends AbstractContainerMenu {
	/**
	 * Unlike Minecraft's menu, no slots are added here.
	 */
	public CraftingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) { super(containerId, access, Blocks.CRAFTING_TABLE); }
}
