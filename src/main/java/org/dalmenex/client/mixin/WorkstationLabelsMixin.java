/*
 * After any container screen finishes init, moves its title and inventory labels to fixed
 * positions. This happens only for a recognized workstation other than the crafting table, and
 * only when themed artwork applies. The shadowed fields are the screen's own label coordinates, so
 * the new values remain until init runs again.
 */
package org.dalmenex.client.mixin;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.dalmenex.client.ClientPreferences;
import org.dalmenex.client.WorkstationScreenTheme;
import org.dalmenex.content.WorkstationType;

/**
 * Moves the workstation labels to fit the themed artwork, only when the themed style is active.
 */
@Mixin(AbstractContainerScreen.class)
public abstract class WorkstationLabelsMixin {
    @Shadow protected int titleLabelX;
    @Shadow protected int titleLabelY;
    @Shadow protected int inventoryLabelX;
    @Shadow protected int inventoryLabelY;

    @Inject(method = "init", at = @At("TAIL"))
    private void dalmenex$labels(CallbackInfo callback) {
        // The cast goes through Object because the mixin class itself is not declared as a Screen
        // subtype.
        Screen screen = (Screen) (Object) this;
        WorkstationType type = WorkstationScreenTheme.type(screen);
        // Non-workstation screens return here, and so does the crafting table, which keeps its
        // vanilla label positions even when themed.
        if (type == null || type == WorkstationType.CRAFTING_TABLE) return;
        if (!ClientPreferences.themed(type, screen.getTitle())) return;
        titleLabelX = 12;
        // The smithing table title sits 4 pixels lower than the other workstations' (10 against
        // 6).
        titleLabelY = type == WorkstationType.SMITHING_TABLE ? 10 : 6;
        inventoryLabelX = 16;
        inventoryLabelY = 72;
    }
}
