/*
 * A settings screen with a button that toggles the interface style and a Done button that returns
 * to the screen it was opened from. open only schedules the swap on the client and returns 1 at
 * once, before the screen appears. Every click writes through ClientPreferences, so each toggle is
 * saved to disk. A click also throws if preferences were never initialized.
 */
package org.dalmenex.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

/** The private client preference screen for the interface style. */
public final class TimberSettingsScreen extends Screen {
    private final Screen parent;

    public TimberSettingsScreen(Screen parent) {
        super(Component.translatable("dalmenex.settings.title"));
        this.parent = parent;
    }

    public static int open() {
        // The parent is read inside the scheduled task, so it is whatever screen is current when
        // the task runs, not when open is called.
        Minecraft.getInstance().schedule(() -> {
            Minecraft client = Minecraft.getInstance();
            client.gui.setScreen(new TimberSettingsScreen(client.gui.screen()));
        });
        return 1;
    }

    @Override
    public void onClose() {
        // Going back to the parent, instead of just closing, keeps the player in the menu they
        // came from.
        minecraft.gui.setScreen(parent);
    }

    private Component styleLabel() {
        return Component.translatable(
                "dalmenex.settings.interface_style",
                Component.translatable("dalmenex.settings.style." + ClientPreferences.interfaceStyle().id()));
    }

    @Override
    protected void init() {
        // A button's text is fixed when it is built, so the label is rebuilt after each click to
        // show the new style.
        addRenderableWidget(Button.builder(styleLabel(), button -> {
            ClientPreferences.setInterfaceStyle(ClientPreferences.interfaceStyle() == ClientConfig.InterfaceStyle.THEMED
                    ? ClientConfig.InterfaceStyle.VANILLA : ClientConfig.InterfaceStyle.THEMED);
            button.setMessage(styleLabel());
        }).bounds(width / 2 - 100, height / 2 - 24, 200, 20).build());
        addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> onClose())
                .bounds(width / 2 - 100, height / 2 + 12, 200, 20).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // The y position is clamped to at least 20: a height of 300 puts the title at 86, and a
        // height of 100 gives max(20, -14) = 20.
        graphics.centeredText(font, title, width / 2, Math.max(20, height / 2 - 64), 0xFFFFFFFF);
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }
}
