// Plain stand-in for Minecraft's AbstractContainerMenu: valid while its workstation block stands at its position.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	public final int containerId;
	protected final ContainerLevelAccess access;
	private final Block block;

	protected AbstractContainerMenu(int containerId, ContainerLevelAccess access, Block block) {
		this.containerId = containerId;
		this.access = access;
		this.block = block;
	}

	public boolean stillValid(Player player) { return stillValid(access, player, block); }

	/**
	 * Only the block is checked; Minecraft also needs the player within reach of it.
	 */
	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.getBlockState(pos).is(block), true);
	}
}
