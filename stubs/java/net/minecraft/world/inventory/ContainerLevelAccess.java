// Plain stand-in for Minecraft's ContainerLevelAccess.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record ContainerLevelAccess(Level level, BlockPos pos) {
	public static ContainerLevelAccess create(Level level, BlockPos pos) { return new ContainerLevelAccess(level, pos); }

	public <T> T evaluate(BiFunction<Level, BlockPos, T> function, T fallback) {
		T value = function.apply(level, pos);
		return value == null ? fallback : value;
	}
}
