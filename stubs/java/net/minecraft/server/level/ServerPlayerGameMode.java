// Plain stand-in for Minecraft's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	/**
	 * This stub starts players in creative, while Minecraft's default game type is survival.
	 */
	private GameType gameType = GameType.CREATIVE;

	public GameType getGameModeForPlayer() { return gameType; }
	public void changeGameModeForPlayer(GameType gameType) { this.gameType = gameType; }
}
