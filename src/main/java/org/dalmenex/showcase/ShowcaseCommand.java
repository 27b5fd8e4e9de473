/*
 * Registers an operator command, present only when the dalmenex.showcase system property is set,
 * that paves a stone platform, clears the space above it and places every ShowcaseLayout entry on
 * it. Without an origin argument, the executor's block position shifted three blocks in X and Z
 * and one down is used. build checks Creative Mode and world bounds before changing any block,
 * then paves, clears, lights and places blocks in that order.
 */
package org.dalmenex.showcase;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrindstoneBlock;
import net.minecraft.world.level.block.LoomBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;

/** Explicit opt-in builder for the generated validation platform. */
public final class ShowcaseCommand {
    private ShowcaseCommand() {}

    /**
     * Off unless the JVM system property dalmenex.showcase is "true". With it off,
     * register adds nothing, so the command does not exist.
     */
    public static boolean enabled() {
        return Boolean.getBoolean("dalmenex.showcase");
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        if (!enabled()) return;
        // Requires gamemaster permission level, and both execution paths share build, differing
        // only in how the origin is chosen.
        dispatcher.register(Commands.literal("dalmenex")
            .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
            .then(Commands.literal("showcase")
                .then(Commands.literal("build")
                    .executes(c -> build(c.getSource(), BlockPos.containing(
                        c.getSource().getPosition()).offset(3, -1, 3)))
                    .then(Commands.argument("origin", BlockPosArgument.blockPos())
                        .executes(c -> build(c.getSource(), BlockPosArgument.getBlockPos(c, "origin")))))));
    }

    private static int build(CommandSourceStack source, BlockPos origin) throws CommandSyntaxException {
        // Throws a command exception when the source is not a player, since the Creative check
        // needs one.
        ServerPlayer player = source.getPlayerOrException();
        if (player.gameMode.getGameModeForPlayer() != GameType.CREATIVE) {
            source.sendFailure(Component.literal("Showcase building requires Creative Mode."));
            return 0;
        }
        ServerLevel level = source.getLevel();
        // max is the far corner of the cleared volume, CLEAR_HEIGHT blocks above the origin; with
        // 17 by 29 and height 4, origin (0,64,0) gives (16,68,28).
        BlockPos max = origin.offset(ShowcaseLayout.WIDTH - 1, ShowcaseLayout.CLEAR_HEIGHT, ShowcaseLayout.DEPTH - 1);
        // Both corners must lie within build height and inside the world border; otherwise nothing
        // is placed and 0 is returned.
        if (origin.getY() < level.getMinY() || max.getY() > level.getMaxY()
            || !level.getWorldBorder().isWithinBounds(origin)
            || !level.getWorldBorder().isWithinBounds(max)) {
            source.sendFailure(Component.literal("Showcase footprint is outside world bounds."));
            return 0;
        }
        for (int x = 0; x < ShowcaseLayout.WIDTH; x++) {
            for (int z = 0; z < ShowcaseLayout.DEPTH; z++) {
                BlockPos support = origin.offset(x, 0, z);
                level.setBlock(support, Blocks.SMOOTH_STONE.defaultBlockState(), Block.UPDATE_ALL);
                // Clears y = 1 through CLEAR_HEIGHT so the entries at y = 1 and the lights at y =
                // 3 land in empty space.
                for (int y = 1; y <= ShowcaseLayout.CLEAR_HEIGHT; y++) {
                    level.setBlock(support.above(y), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                }
            }
        }
        // Four light blocks per lane, every fourth lane, keep the platform lit.
        for (int z = 0; z < ShowcaseLayout.DEPTH; z += 4) {
            // x runs 2, 6, 10, 14 and z runs 0, 4, …, 28, so eight rows get four light blocks
            // each, three above the platform.
            for (int x = 2; x < 15; x += 4) {
                level.setBlock(origin.offset(x, 3, z), Blocks.LIGHT.defaultBlockState(), Block.UPDATE_ALL);
            }
        }
        for (ShowcaseLayout.Entry entry : ShowcaseLayout.entries()) {
            // getValueOrThrow fails if an entry's id is not registered, which aborts the build
            // after the platform has already been placed.
            Block block = BuiltInRegistries.BLOCK.getValueOrThrow(
                ResourceKey.create(Registries.BLOCK, entry.blockId()));
            BlockState state = block.defaultBlockState();
            // Blocks with a facing property are turned south, and those with an attach face are
            // set on the floor; other blocks keep their default state.
            if (state.hasProperty(LoomBlock.FACING)) state = state.setValue(LoomBlock.FACING, Direction.SOUTH);
            if (state.hasProperty(GrindstoneBlock.FACE)) state = state.setValue(GrindstoneBlock.FACE, AttachFace.FLOOR);
            level.setBlock(origin.offset(entry.offset()), state, Block.UPDATE_ALL);
        }
        source.sendSuccess(() -> Component.literal(
            "Built 91 ordered workstation entries on a "
                + ShowcaseLayout.WIDTH + "×" + ShowcaseLayout.DEPTH + " showcase platform at "
                + origin.toShortString() + ". Rows face south; three clear blocks separate adjacent category rows."), false);
        // The command result is the number of entries placed.
        return ShowcaseLayout.entries().size();
    }
}
