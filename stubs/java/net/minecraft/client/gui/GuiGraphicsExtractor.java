// Plain stand-in for Minecraft's GuiGraphicsExtractor: records what is drawn, with the pose applied.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class GuiGraphicsExtractor {
	private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
	/**
	 * Draws nothing: each call is kept as a string with the pose applied, and colours are ignored.
	 */
	private final List<String> drawn = new ArrayList<>();

	public Matrix3x2fStack pose() { return pose; }
	public List<String> drawn() { return drawn; }

	public void text(Font font, Component text, int x, int y, int color) { drawn.add("text \"" + text.getString() + "\" at " + at(x, y)); }
	public void centeredText(Font font, Component text, int x, int y, int color) { drawn.add("text \"" + text.getString() + "\" centred at " + at(x, y)); }

	public void blit(Identifier texture, int x, int y, int width, int height) {
		Vector2f corner = pose.transformPosition(x, y, new Vector2f()), far = pose.transformPosition(x + width, y + height, new Vector2f());
		drawn.add("texture " + texture + " at " + at(x, y) + " size " + Math.round(far.x - corner.x) + "x" + Math.round(far.y - corner.y));
	}

	private String at(int x, int y) {
		Vector2f point = pose.transformPosition(x, y, new Vector2f());
		return Math.round(point.x) + "," + Math.round(point.y);
	}
}
