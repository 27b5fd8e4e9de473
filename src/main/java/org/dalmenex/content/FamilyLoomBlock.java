/*
 * A loom tied to one wood family. Its menu provider builds a vanilla LoomMenu that stays open only
 * while this exact block remains in place. It titles the menu with WorkstationGuiTheme.title, the
 * family and the "container.loom" key, and the client reads that title to decide on themed
 * artwork. Nether families don't burn; others report flammability 20 and spread speed 5.
 */
package org.dalmenex.content;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LoomBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class FamilyLoomBlock extends LoomBlock {
    private final WoodFamily family;

    public FamilyLoomBlock(WoodFamily family, BlockBehaviour.Properties properties) {
        super(properties);
        this.family = family;
    }

    @Override protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        // The access ties the menu to this position for the validity check below.
        ContainerLevelAccess access = ContainerLevelAccess.create(level, pos);
        return new SimpleMenuProvider((id, inventory, player) -> new LoomMenu(id, inventory, access) {
            // Checks against this block, because the vanilla loom check would compare against the
            // vanilla loom and close the menu.
            @Override public boolean stillValid(Player user) { return stillValid(access, user, FamilyLoomBlock.this); }
        }, WorkstationGuiTheme.title(WorkstationType.LOOM, family, "container.loom"));
    }

    @Override public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        // Nether families return 0; other families return 20 on every face.
        return family.isNether() ? 0 : 20;
    }

    @Override public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        return family.isNether() ? 0 : 5;
    }
}
