// Plain stand-in for Minecraft's Screen: a title and its buttons.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;
	private final List<Button> children = new ArrayList<>();

	protected Screen(Component title) { this.title = title; }

	public Component getTitle() { return title; }
	/**
	 * Holds only buttons, where Minecraft's list holds any GuiEventListener.
	 */
	public List<Button> children() { return children; }

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		children.clear();
		init();
	}

	protected void init() {}

	protected <T extends Button> T addRenderableWidget(T widget) {
		children.add(widget);
		return widget;
	}

	/**
	 * Minecraft's Screen calls minecraft.setScreen(null) here instead.
	 */
	public void onClose() { minecraft.gui.setScreen(null); }

	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		children.forEach(button -> button.extractRenderState(graphics, mouseX, mouseY, partialTick));
	}
}
