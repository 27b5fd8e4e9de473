/*
 * Works out which workstation artwork an open screen should use by checking its vanilla screen
 * class in a fixed order. Only five types are recognized. Any other screen yields null, which the
 * label mixin treats as a reason to leave the screen alone.
 */
package org.dalmenex.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CartographyTableScreen;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.client.gui.screens.inventory.GrindstoneScreen;
import net.minecraft.client.gui.screens.inventory.LoomScreen;
import net.minecraft.client.gui.screens.inventory.SmithingScreen;

import org.dalmenex.content.WorkstationType;

/**
 * Maps vanilla workstation screens to their workstation type.
 */
public final class WorkstationScreenTheme {
    private WorkstationScreenTheme() {
    }

    /**
     * Subclasses of these screens also match because instanceof is used. Callers must handle the
     * null result.
     */
    public static WorkstationType type(Screen screen) {
        if (screen instanceof CraftingScreen) return WorkstationType.CRAFTING_TABLE;
        if (screen instanceof LoomScreen) return WorkstationType.LOOM;
        if (screen instanceof CartographyTableScreen) return WorkstationType.CARTOGRAPHY_TABLE;
        if (screen instanceof SmithingScreen) return WorkstationType.SMITHING_TABLE;
        if (screen instanceof GrindstoneScreen) return WorkstationType.GRINDSTONE;
        return null;
    }
}
