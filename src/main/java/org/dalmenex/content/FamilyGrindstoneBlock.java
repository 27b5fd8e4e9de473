/*
 * A grindstone tied to a wood family. It opens a vanilla GrindstoneMenu whose validity check
 * targets this exact block. The family is used only to build the menu title through
 * WorkstationGuiTheme.title with the "container.grindstone_title" key. Unlike the other family
 * blocks, both fire methods return 0 for every family, so Overworld woods don't burn here either.
 */
package org.dalmenex.content;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.GrindstoneBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Exact-family grindstone behavior. Grindstones never burn, whatever their wood family. */
public final class FamilyGrindstoneBlock extends GrindstoneBlock {
    private final WoodFamily family;

    public FamilyGrindstoneBlock(WoodFamily family, BlockBehaviour.Properties properties) {
        super(properties);
        this.family = family;
    }

    @Override
    protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        // Binds the menu to this level and position so the validity check can find the block and
        // measure the player's distance.
        ContainerLevelAccess access = ContainerLevelAccess.create(level, pos);
        return new SimpleMenuProvider((id, inventory, player) -> new GrindstoneMenu(id, inventory, access) {
            @Override
            public boolean stillValid(Player user) {
                // Checks against this block, since the vanilla grindstone menu would reject any
                // block other than the vanilla grindstone.
                return stillValid(access, user, FamilyGrindstoneBlock.this);
            }
        }, WorkstationGuiTheme.title(WorkstationType.GRINDSTONE, family, "container.grindstone_title"));
    }

    /**
     * Returns 0 without consulting the family, matching the class comment that grindstones never
     * burn.
     */
    @Override public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return 0; }
    @Override public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return 0; }
}
