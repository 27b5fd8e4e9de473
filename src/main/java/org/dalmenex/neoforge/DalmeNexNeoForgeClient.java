/*
 * Client-only entry point that wires the settings screen into the mod list, loads client
 * preferences at setup, and adds a client command that opens the same screen.
 */
package org.dalmenex.neoforge;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

import org.dalmenex.client.ClientPreferences;
import org.dalmenex.client.TimberSettingsScreen;

@Mod(value = "dalmenex", dist = Dist.CLIENT)
public final class DalmeNexNeoForgeClient {
    public DalmeNexNeoForgeClient(final IEventBus modBus, final ModContainer container) {
        // The factory ignores its first argument and hands the parent screen to
        // TimberSettingsScreen.
        container.registerExtensionPoint(IConfigScreenFactory.class,
                (ignored, parent) -> new TimberSettingsScreen(parent));
        // enqueueWork runs the preference load on the main thread after setup. It reads from the
        // game directory that Minecraft reports.
        modBus.addListener(FMLClientSetupEvent.class, event -> event.enqueueWork(() ->
                ClientPreferences.initialize(Minecraft.getInstance().gameDirectory.toPath())));
        // Client-side command, so /dalmenex settings works without server support.
        NeoForge.EVENT_BUS.addListener(RegisterClientCommandsEvent.class, event -> event.getDispatcher().register(Commands.literal("dalmenex")
                .then(Commands.literal("settings").executes(command -> TimberSettingsScreen.open()))));
    }
}
