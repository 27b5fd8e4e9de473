// Plain stand-in for Minecraft's SmithingMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class SmithingMenu extends AbstractContainerMenu {
	public SmithingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) { super(containerId, access, Blocks.SMITHING_TABLE); }

	protected boolean isValidBlock(BlockState state) { return state.is(Blocks.SMITHING_TABLE); }

	/**
	 * Only the block is checked; Minecraft also needs the player within reach.
	 */
	public boolean stillValid(Player player) { return access.evaluate((level, pos) -> isValidBlock(level.getBlockState(pos)), true); }
}
