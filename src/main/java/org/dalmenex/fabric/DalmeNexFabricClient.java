/*
 * Client startup loads the client preferences and then registers a client-only settings command.
 * Preferences are set up before that command can run.
 */
package org.dalmenex.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.minecraft.client.Minecraft;

import org.dalmenex.client.ClientPreferences;
import org.dalmenex.client.TimberSettingsScreen;

public final class DalmeNexFabricClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Preferences are located through the game directory's path.
		ClientPreferences.initialize(Minecraft.getInstance().gameDirectory.toPath());
		// A client-only "/dalmenex settings" command. Its result is whatever
		// TimberSettingsScreen.open returns.
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
				dispatcher.register(ClientCommands.literal("dalmenex")
						.then(ClientCommands.literal("settings")
								.executes(command -> TimberSettingsScreen.open()))));
	}
}
