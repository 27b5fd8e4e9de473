// Plain stand-in for Minecraft's CommandSourceStack: who runs a command, where, and where its feedback goes.
package net.minecraft.commands;

import java.util.function.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerPlayer player, ServerLevel level, Vec3 position, int permission, Consumer<String> feedback) {
	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
		return player;
	}

	public ServerLevel getLevel() { return level; }
	public Vec3 getPosition() { return position; }
	public boolean hasPermission(int level) { return permission >= level; }
	/**
	 * The broadcast flag is ignored here, whereas Minecraft also tells operators when it is true.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) { feedback.accept(message.get().getString()); }
	public void sendFailure(Component message) { feedback.accept("Failure: " + message.getString()); }
}
