// Plain stand-in for Minecraft's Level: block states kept by position.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;

public class Level implements BlockGetter {
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final WorldBorder worldBorder = new WorldBorder();

	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		states.put(pos, state);
		return true;
	}

	/**
	 * Fixed heights in this stub; Minecraft takes them from the dimension type.
	 */
	public int getMinY() { return -64; }
	public int getMaxY() { return 319; }
	public WorldBorder getWorldBorder() { return worldBorder; }
}
