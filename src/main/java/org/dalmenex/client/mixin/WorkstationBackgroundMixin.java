/*
 * Replaces the texture that the crafting, loom, cartography, smithing and grindstone screens pass
 * to the blit call in extractBackground. Only that Identifier argument is rewritten; the screen
 * then draws whatever ClientPreferences returns for its workstation type and title, with the
 * vanilla texture handed over as the default.
 */
package org.dalmenex.client.mixin;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CartographyTableScreen;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.client.gui.screens.inventory.GrindstoneScreen;
import net.minecraft.client.gui.screens.inventory.LoomScreen;
import net.minecraft.client.gui.screens.inventory.SmithingScreen;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.dalmenex.client.ClientPreferences;
import org.dalmenex.client.WorkstationScreenTheme;

/** Draws the family's artwork in place of the vanilla background when the themed style is active. */
@Mixin({CraftingScreen.class, LoomScreen.class, CartographyTableScreen.class, SmithingScreen.class, GrindstoneScreen.class})
public abstract class WorkstationBackgroundMixin {
    @ModifyArg(method = "extractBackground", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/gui/GuiGraphicsExtractor;blit(Lnet/minecraft/resources/Identifier;IIII)V"))
    private Identifier dalmenex$background(Identifier vanilla) {
        // The mixin class is not a Screen at compile time, so the cast goes through Object; at run
        // time this is the target screen.
        Screen screen = (Screen) (Object) this;
        return ClientPreferences.background(WorkstationScreenTheme.type(screen), screen.getTitle(), vanilla);
    }
}
