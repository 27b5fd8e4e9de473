// Plain stand-in for Minecraft's LoomBlock.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class LoomBlock extends Block {
	public static final Property<Direction> FACING = new Property<>("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));

	public LoomBlock(Properties properties) { super(properties); }

	protected void createBlockStateDefinition(StateDefinition.Builder builder) { builder.add(FACING); }

	protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
		return new SimpleMenuProvider((id, inventory, player) -> new LoomMenu(id, inventory, ContainerLevelAccess.create(level, pos)),
				Component.translatable("container.loom"));
	}
}
