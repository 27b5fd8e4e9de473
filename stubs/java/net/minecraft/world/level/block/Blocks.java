// Plain stand-in for Minecraft's Blocks: the few vanilla blocks the mod and the host use.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.MapColor;

public final class Blocks {
	/**
	 * Minecraft's Blocks has no such lists; plank and slab membership lives in block tags there.
	 */
	public static final List<Block> PLANKS = new ArrayList<>(), WOODEN_SLABS = new ArrayList<>();

	public static final Block AIR = register("air", Block::new, Properties.of());
	public static final Block SMOOTH_STONE = register("smooth_stone", Block::new, stone());
	public static final Block STONE_SLAB = register("stone_slab", Block::new, stone());
	public static final Block LIGHT = register("light", Block::new, Properties.of());
	public static final Block CRAFTING_TABLE = register("crafting_table", CraftingTableBlock::new, wood());
	public static final Block LOOM = register("loom", LoomBlock::new, wood());
	public static final Block CARTOGRAPHY_TABLE = register("cartography_table", CartographyTableBlock::new, wood());
	public static final Block FLETCHING_TABLE = register("fletching_table", Block::new, wood());
	public static final Block SMITHING_TABLE = register("smithing_table", SmithingTableBlock::new, wood());
	public static final Block COMPOSTER = register("composter", ComposterBlock::new, wood());
	public static final Block GRINDSTONE = register("grindstone", GrindstoneBlock::new, Properties.of().mapColor(MapColor.METAL).strength(2.0F));
	public static final Block OAK_PLANKS = planks("oak"), OAK_SLAB = slab("oak");
	public static final Block SPRUCE_PLANKS = planks("spruce"), SPRUCE_SLAB = slab("spruce");
	public static final Block BIRCH_PLANKS = planks("birch"), BIRCH_SLAB = slab("birch");
	public static final Block JUNGLE_PLANKS = planks("jungle"), JUNGLE_SLAB = slab("jungle");
	public static final Block ACACIA_PLANKS = planks("acacia"), ACACIA_SLAB = slab("acacia");
	public static final Block DARK_OAK_PLANKS = planks("dark_oak"), DARK_OAK_SLAB = slab("dark_oak");
	public static final Block MANGROVE_PLANKS = planks("mangrove"), MANGROVE_SLAB = slab("mangrove");
	public static final Block CHERRY_PLANKS = planks("cherry"), CHERRY_SLAB = slab("cherry");
	public static final Block PALE_OAK_PLANKS = planks("pale_oak"), PALE_OAK_SLAB = slab("pale_oak");
	public static final Block POPLAR_PLANKS = planks("poplar"), POPLAR_SLAB = slab("poplar");
	public static final Block BAMBOO_PLANKS = planks("bamboo"), BAMBOO_SLAB = slab("bamboo");
	public static final Block CRIMSON_PLANKS = planks("crimson"), CRIMSON_SLAB = slab("crimson");
	public static final Block WARPED_PLANKS = planks("warped"), WARPED_SLAB = slab("warped");

	private static Properties stone() { return Properties.of().mapColor(MapColor.STONE).strength(2.0F); }
	private static Properties wood() { return Properties.of().mapColor(MapColor.WOOD).strength(2.5F).sound(SoundType.WOOD).ignitedByLava(); }

	private static Block planks(String family) { return tagged(PLANKS, register(family + "_planks", Block::new, wood())); }
	/**
	 * Slabs here are plain blocks with no slab state, unlike Minecraft's SlabBlock.
	 */
	private static Block slab(String family) { return tagged(WOODEN_SLABS, register(family + "_slab", Block::new, wood())); }

	private static Block tagged(List<Block> tag, Block block) {
		tag.add(block);
		return block;
	}

	private static Block register(String name, Function<Properties, Block> factory, Properties properties) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
	}
}
