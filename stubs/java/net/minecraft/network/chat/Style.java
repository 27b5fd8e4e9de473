// Plain stand-in for Minecraft's Style.
package net.minecraft.network.chat;

public record Style(String insertion) {
	public static final Style EMPTY = new Style(null);

	public Style withInsertion(String insertion) { return new Style(insertion); }
	public String getInsertion() { return insertion; }
}
