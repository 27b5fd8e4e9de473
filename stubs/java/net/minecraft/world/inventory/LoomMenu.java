// Plain stand-in for Minecraft's LoomMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Blocks;

public class LoomMenu extends AbstractContainerMenu {
	/**
	 * Unlike Minecraft's menu, no slots are added here.
	 */
	public LoomMenu(int containerId, Inventory inventory, ContainerLevelAccess access) { super(containerId, access, Blocks.LOOM); }
}
