// Plain stand-in for Minecraft's Button; its builder is the button itself.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class Button {
	private static final Identifier SPRITE = Identifier.withDefaultNamespace("widget/button");
	private final OnPress onPress;
	private Component message;
	private int x, y, width, height;

	private Button(Component message, OnPress onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	/**
	 * Unlike Minecraft, returns the button itself instead of a Button.Builder, so build() hands
	 * back the same object.
	 */
	public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }

	public Button bounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		return this;
	}

	public Button build() { return this; }
	public void setMessage(Component message) { this.message = message; }
	public void onPress() { onPress.onPress(this); }

	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		graphics.blit(SPRITE, x, y, width, height);
		graphics.centeredText(Minecraft.getInstance().font, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
