// Plain stand-in for NeoForge's ComposterWrapper: the item handler of a composter at a position.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ComposterBlock;

public final class ComposterWrapper {
	public static ComposterWrapper get(Level level, BlockPos pos, Direction side) {
		return level.getBlockState(pos).getBlock() instanceof ComposterBlock ? new ComposterWrapper() : null;
	}
}
