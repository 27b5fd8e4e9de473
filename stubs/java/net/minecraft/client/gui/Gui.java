// Plain stand-in for Minecraft's Gui: the open screen in a fixed-size window.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
	public static final int WIDTH = 376, HEIGHT = 266;
	private final Minecraft minecraft;
	private Screen screen;

	public Gui(Minecraft minecraft) { this.minecraft = minecraft; }

	public Screen screen() { return screen; }

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null) screen.init(minecraft, WIDTH, HEIGHT);
	}
}
