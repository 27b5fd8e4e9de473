// Plain stand-in for Minecraft's CartographyTableBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CartographyTableBlock extends Block {
	public CartographyTableBlock(Properties properties) { super(properties); }

	protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
		return new SimpleMenuProvider((id, inventory, player) -> new CartographyTableMenu(id, inventory, ContainerLevelAccess.create(level, pos)),
				Component.translatable("container.cartography_table"));
	}
}
