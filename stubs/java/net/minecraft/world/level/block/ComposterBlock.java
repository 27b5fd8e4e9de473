// Plain stand-in for Minecraft's ComposterBlock.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class ComposterBlock extends Block {
	public static final Property<Integer> LEVEL = new Property<>("level", List.of(0, 1, 2, 3, 4, 5, 6, 7, 8));

	public ComposterBlock(Properties properties) { super(properties); }

	protected void createBlockStateDefinition(StateDefinition.Builder builder) { builder.add(LEVEL); }
}
