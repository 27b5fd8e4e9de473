// Plain stand-in for NeoForge's BlockCapability: providers kept by block.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockCapability<T, C> {
	/**
	 * One provider per block; NeoForge keeps all, returning the first non-null.
	 */
	final Map<Block, IBlockCapabilityProvider<T, C>> providers = new HashMap<>();

	public T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) {
		IBlockCapabilityProvider<T, C> provider = providers.get(state.getBlock());
		return provider == null ? null : provider.getCapability(level, pos, state, blockEntity, context);
	}
}
