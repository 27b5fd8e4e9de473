/*
 * Holds one process-wide ClientConfig and answers theme questions for workstation screens.
 * initialize must run before setInterfaceStyle, which throws IllegalStateException otherwise,
 * while interfaceStyle falls back to the default before then. themed and background combine the
 * chosen style with WorkstationGuiTheme. The themed look applies only when THEMED is chosen and
 * the type and title resolve to a family.
 */
package org.dalmenex.client;

import java.nio.file.Path;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.dalmenex.content.WorkstationGuiTheme;
import org.dalmenex.content.WorkstationType;

public final class ClientPreferences {
    private static ClientConfig config;

    private ClientPreferences() {
    }

    public static void initialize(Path gameDirectory) {
        // Calling initialize again replaces the config and rereads the file from disk.
        config = new ClientConfig(gameDirectory.resolve("config/dalmenex-client.json"));
    }

    public static ClientConfig.InterfaceStyle interfaceStyle() {
        return config == null ? ClientConfig.DEFAULT : config.interfaceStyle();
    }

    public static void setInterfaceStyle(ClientConfig.InterfaceStyle style) {
        if (config == null) throw new IllegalStateException("Client preferences have not been initialized");
        config.setInterfaceStyle(style);
    }

    public static boolean themed(WorkstationType type, Component title) {
        return interfaceStyle() == ClientConfig.InterfaceStyle.THEMED
                && WorkstationGuiTheme.family(type, title).isPresent();
    }

    /**
     * Returns the vanilla identifier unchanged whenever themed is false, so callers can pass their
     * normal texture through.
     */
    public static Identifier background(WorkstationType type, Component title, Identifier vanilla) {
        return themed(type, title) ? WorkstationGuiTheme.background(type, title, vanilla) : vanilla;
    }
}
