// Plain stand-in for Minecraft's WorldBorder: the default square border round 0,0.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
	private static final int HALF_SIZE = 29_999_984;

	public boolean isWithinBounds(BlockPos pos) {
		return pos.x() >= -HALF_SIZE && pos.x() < HALF_SIZE && pos.z() >= -HALF_SIZE && pos.z() < HALF_SIZE;
	}
}
