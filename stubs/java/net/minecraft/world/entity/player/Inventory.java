// Plain stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;

public class Inventory {
	public Component getDisplayName() { return Component.translatable("container.inventory"); }
}
