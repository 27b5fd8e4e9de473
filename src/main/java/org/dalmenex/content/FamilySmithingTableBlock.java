/*
 * A smithing table tied to one wood family. It opens a vanilla SmithingMenu and titles it with
 * WorkstationGuiTheme.title using the family and the "container.upgrade" key. Unlike the other
 * family blocks, it ties the menu to the block by overriding isValidBlock instead of stillValid.
 * Nether families don't burn; others report flammability 20 and spread speed 5.
 */
package org.dalmenex.content;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SmithingMenu;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SmithingTableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class FamilySmithingTableBlock extends SmithingTableBlock {
    private final WoodFamily family;

    public FamilySmithingTableBlock(WoodFamily family, BlockBehaviour.Properties properties) {
        super(properties);
        this.family = family;
    }

    @Override protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        // The access gives the menu the level and position whose block state is handed to
        // isValidBlock.
        ContainerLevelAccess access = ContainerLevelAccess.create(level, pos);
        return new SimpleMenuProvider((id, inventory, player) -> new SmithingMenu(id, inventory, access) {
            // Accepts only a state of this exact block, so a smithing table of a different family
            // at that position does not count as valid.
            @Override protected boolean isValidBlock(BlockState workstationState) {
                return workstationState.is(FamilySmithingTableBlock.this);
            }
        }, WorkstationGuiTheme.title(WorkstationType.SMITHING_TABLE, family, "container.upgrade"));
    }

    @Override public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        // Nether families return 0; all others return 20, the same for every face.
        return family.isNether() ? 0 : 20;
    }

    @Override public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        return family.isNether() ? 0 : 5;
    }
}
