// Plain stand-in for Minecraft's Block, with NeoForge's fire methods.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_ALL = 3;
	private final StateDefinition stateDefinition;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder builder = new StateDefinition.Builder(this);
		createBlockStateDefinition(builder);
		stateDefinition = builder.create();
	}

	protected void createBlockStateDefinition(StateDefinition.Builder builder) {}

	public StateDefinition getStateDefinition() { return stateDefinition; }
	public BlockState defaultBlockState() { return stateDefinition.any(); }
	public Item asItem() { return Item.BY_BLOCK.get(this); }

	/**
	 * Always 0 here, unlike NeoForge, whose defaults read the burn and ignite odds registered with
	 * fire.
	 */
	public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return 0; }
	public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return 0; }
}
