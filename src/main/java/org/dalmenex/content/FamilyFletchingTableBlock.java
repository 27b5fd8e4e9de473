/*
 * A plain block tied to a wood family with no menu or interaction of its own. It only changes fire
 * handling: Nether families report 0 flammability and 0 spread speed, and all others report 20 and
 * 5.
 */
package org.dalmenex.content;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class FamilyFletchingTableBlock extends Block {
    /**
     * Used only to decide whether the block can burn.
     */
    private final WoodFamily family;

    public FamilyFletchingTableBlock(WoodFamily family, BlockBehaviour.Properties properties) {
        super(properties);
        this.family = family;
    }

    @Override public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        return family.isNether() ? 0 : 20;
    }

    @Override public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        return family.isNether() ? 0 : 5;
    }
}
