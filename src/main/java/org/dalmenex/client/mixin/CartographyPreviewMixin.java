/*
 * Shrinks the map preview on the cartography table screen to half size and moves it when themed
 * artwork is active. A HEAD injection into extractResultingMap pushes a pose matrix and applies a
 * translate, scale, translate sequence. A RETURN injection pops that matrix. Both use the same
 * themed test, so each push is paired with one pop as long as the preference doesn't change while
 * the preview is drawn.
 */
package org.dalmenex.client.mixin;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CartographyTableScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.CartographyTableMenu;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.dalmenex.client.ClientPreferences;
import org.dalmenex.content.WorkstationType;

/** Fits the map preview into the uniform Cartography Table artwork. */
@Mixin(CartographyTableScreen.class)
public abstract class CartographyPreviewMixin extends AbstractContainerScreen<CartographyTableMenu> {
    /**
     * Only satisfies the superclass constructor so the class compiles; Mixin merges this class
     * into CartographyTableScreen rather than constructing it.
     */
    protected CartographyPreviewMixin(CartographyTableMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    /**
     * The screen title is passed through so WorkstationGuiTheme can resolve the wood family from
     * it.
     */
    private boolean dalmenex$themed() {
        return ClientPreferences.themed(
                WorkstationType.CARTOGRAPHY_TABLE, getTitle());
    }

    @Inject(method = "extractResultingMap", at = @At("HEAD"))
    private void dalmenex$fitPreview(
            GuiGraphicsExtractor graphics, MapId mapId, MapItemSavedData data,
            boolean clone, boolean scale, boolean lock, boolean invalid, CallbackInfo callback
    ) {
        if (dalmenex$themed()) {
            graphics.pose().pushMatrix();
            // The last translate applies to points first. A point (x, y) ends up at (leftPos+84 +
            // (x-leftPos-67)/2, topPos+23 + (y-topPos-13)/2). The vanilla preview corner at
            // leftPos+67, topPos+13 lands at leftPos+84, topPos+23, and a point 66 pixels right of
            // that corner ends 33 pixels right.
            graphics.pose().translate(leftPos + 84, topPos + 23);
            graphics.pose().scale(0.5F, 0.5F);
            graphics.pose().translate(-leftPos - 67, -topPos - 13);
        }
    }

    @Inject(method = "extractResultingMap", at = @At("RETURN"))
    private void dalmenex$restorePose(
            GuiGraphicsExtractor graphics, MapId mapId, MapItemSavedData data,
            boolean clone, boolean scale, boolean lock, boolean invalid, CallbackInfo callback
    ) {
        // Pops only when HEAD pushed, by repeating the same check, so the pose stack stays
        // balanced for vanilla drawing.
        if (dalmenex$themed()) graphics.pose().popMatrix();
    }
}
