// Plain stand-in for Minecraft's BlockPosArgument: three whole numbers.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<BlockPos> {
	public static BlockPosArgument blockPos() { return new BlockPosArgument(); }

	public static BlockPos getBlockPos(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, BlockPos.class); }

	/**
	 * Only plain integers are read; Minecraft also accepts relative ~ and local ^ coordinates.
	 */
	public BlockPos parse(StringReader reader) {
		int x = reader.readInt();
		reader.skip();
		int y = reader.readInt();
		reader.skip();
		return new BlockPos(x, y, reader.readInt());
	}
}
