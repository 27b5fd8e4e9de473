// Plain stand-in for Minecraft's Items: an item for each vanilla block, the items the recipes use, the two wood tags.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class Items {
	static {
		for (Block block : BuiltInRegistries.BLOCK) register(BuiltInRegistries.BLOCK.getKey(block).getPath(), properties -> new BlockItem(block, properties));
		for (String name : List.of("string", "paper", "flint", "iron_ingot")) register(name, Item::new);
	}

	public static final Item STICK = register("stick", Item::new);
	/**
	 * Tag contents are fixed here, while Minecraft loads item tags from data packs.
	 */
	public static final Map<Identifier, List<Item>> TAGS = Map.of(
			Identifier.withDefaultNamespace("planks"), Blocks.PLANKS.stream().map(Block::asItem).toList(),
			Identifier.withDefaultNamespace("wooden_slabs"), Blocks.WOODEN_SLABS.stream().map(Block::asItem).toList());

	private static Item register(String name, Function<Item.Properties, Item> factory) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
	}
}
