// Plain stand-in for Minecraft's GrindstoneBlock.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class GrindstoneBlock extends Block {
	public static final Property<Direction> FACING = LoomBlock.FACING;
	/**
	 * Lists WALL first; Minecraft gives these values in AttachFace order, FLOOR, WALL, CEILING.
	 */
	public static final Property<AttachFace> FACE = new Property<>("face", List.of(AttachFace.WALL, AttachFace.FLOOR, AttachFace.CEILING));

	public GrindstoneBlock(Properties properties) { super(properties); }

	protected void createBlockStateDefinition(StateDefinition.Builder builder) { builder.add(FACING, FACE); }

	protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
		return new SimpleMenuProvider((id, inventory, player) -> new GrindstoneMenu(id, inventory, ContainerLevelAccess.create(level, pos)),
				Component.translatable("container.grindstone_title"));
	}
}
