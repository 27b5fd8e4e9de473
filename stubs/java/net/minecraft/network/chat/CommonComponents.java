// Plain stand-in for Minecraft's CommonComponents.
package net.minecraft.network.chat;

public final class CommonComponents {
	public static final Component GUI_DONE = Component.translatable("gui.done");
}
