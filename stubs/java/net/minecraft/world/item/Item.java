// Plain stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public Item(Properties properties) {}

	public Item asItem() { return this; }

	public static class Properties {
		/**
		 * The id is ignored here, though Minecraft keeps it for the item.
		 */
		public Properties setId(ResourceKey<Item> id) { return this; }
		public Properties useBlockDescriptionPrefix() { return this; }
	}
}
