// Plain stand-in for Minecraft's CartographyTableMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Blocks;

public class CartographyTableMenu extends AbstractContainerMenu {
	/**
	 * Unlike Minecraft's menu, no slots are added here.
	 */
	public CartographyTableMenu(int containerId, Inventory inventory, ContainerLevelAccess access) { super(containerId, access, Blocks.CARTOGRAPHY_TABLE); }
}
