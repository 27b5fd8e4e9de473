/*
 * Describes each workstation offered in every wood family. Each entry gives its vanilla block and
 * the family that block stands for, if any. It also gives its villager POI, the class every block
 * of the type must be, and a constructor. createBlock builds properties from the family's planks
 * color and sound, applies per-type exceptions, calls the constructor and checks the result. path
 * supplies the name shared by block, item and texture ids.
 */
package org.dalmenex.content;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CartographyTableBlock;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.CraftingTableBlock;
import net.minecraft.world.level.block.GrindstoneBlock;
import net.minecraft.world.level.block.LoomBlock;
import net.minecraft.world.level.block.SmithingTableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public enum WorkstationType {
	/**
	 * CRAFTING_TABLE has no POI, so its variants are left out of POI registration.
	 */
	CRAFTING_TABLE(
			"crafting_table",
			Blocks.CRAFTING_TABLE,
			WoodFamily.OAK,
			null,
			CraftingTableBlock.class,
			FamilyCraftingTableBlock::new
	),
	LOOM(
			"loom",
			Blocks.LOOM,
			null,
			PoiTypes.SHEPHERD,
			LoomBlock.class,
			FamilyLoomBlock::new
	),
	CARTOGRAPHY_TABLE(
			"cartography_table",
			Blocks.CARTOGRAPHY_TABLE,
			WoodFamily.DARK_OAK,
			PoiTypes.CARTOGRAPHER,
			CartographyTableBlock.class,
			FamilyCartographyTableBlock::new
	),
	/**
	 * Here the required class is the mod's own block class rather than a vanilla one.
	 */
	FLETCHING_TABLE(
			"fletching_table",
			Blocks.FLETCHING_TABLE,
			WoodFamily.BIRCH,
			PoiTypes.FLETCHER,
			FamilyFletchingTableBlock.class,
			FamilyFletchingTableBlock::new
	),
	SMITHING_TABLE(
			"smithing_table",
			Blocks.SMITHING_TABLE,
			null,
			PoiTypes.TOOLSMITH,
			SmithingTableBlock.class,
			FamilySmithingTableBlock::new
	),
	COMPOSTER(
			"composter",
			Blocks.COMPOSTER,
			null,
			PoiTypes.FARMER,
			ComposterBlock.class,
			FamilyComposterBlock::new
	),
	GRINDSTONE(
			"grindstone",
			Blocks.GRINDSTONE,
			WoodFamily.DARK_OAK,
			PoiTypes.WEAPONSMITH,
			GrindstoneBlock.class,
			FamilyGrindstoneBlock::new
	);

	private final String id;
	private final Block vanillaBlock;
	private final WoodFamily vanillaFamily;
	private final ResourceKey<PoiType> poi;
	private final Class<? extends Block> behaviorClass;
	private final BiFunction<WoodFamily, BlockBehaviour.Properties, ? extends Block> blockFactory;

	WorkstationType(
			String id,
			Block vanillaBlock,
			WoodFamily vanillaFamily,
			ResourceKey<PoiType> poi,
			Class<? extends Block> behaviorClass,
			BiFunction<WoodFamily, BlockBehaviour.Properties, ? extends Block> blockFactory
	) {
		this.id = id;
		this.vanillaBlock = vanillaBlock;
		this.vanillaFamily = vanillaFamily;
		this.poi = poi;
		this.behaviorClass = behaviorClass;
		this.blockFactory = blockFactory;
	}

	public String id() {
		return id;
	}

	public Block vanillaBlock() {
		return vanillaBlock;
	}

	public Optional<WoodFamily> vanillaFamily() {
		return Optional.ofNullable(vanillaFamily);
	}

	public Optional<ResourceKey<PoiType>> poi() {
		return Optional.ofNullable(poi);
	}

	public Class<? extends Block> behaviorClass() {
		return behaviorClass;
	}

	public boolean usesSlabs() {
		return this == COMPOSTER;
	}

	/**
	 * GRINDSTONE and any Nether family are never flammable. This drives both ignitedByLava below
	 * and the fire registry at startup.
	 */
	public boolean isFlammable(WoodFamily family) {
		return this != GRINDSTONE && !family.isNether();
	}

	public String path(WoodFamily family) {
		return family.id() + "_" + id;
	}

	/**
	 * COMPOSTER gets strength 0.6 and all other types get 2.5.
	 */
	public Block createBlock(WoodFamily family, ResourceKey<Block> key) {
		BlockBehaviour.Properties properties = BlockBehaviour.Properties.of()
				.setId(key)
				.mapColor(family.planks().defaultMapColor())
				.instrument(NoteBlockInstrument.BASS)
				.strength(this == COMPOSTER ? 0.6F : 2.5F)
				.sound(family.sound());
		// GRINDSTONE throws away the family-based properties and copies the vanilla grindstone's.
		// Its color, sound and strength therefore come from vanilla, and only the key is set
		// again.
		if (this == GRINDSTONE) {
			properties = BlockBehaviour.Properties.ofFullCopy(vanillaBlock).setId(key);
		} else if (isFlammable(family)) {
			properties.ignitedByLava();
		}
		Block block = blockFactory.apply(family, properties);
		// Stops startup if a constructor returns a block that is not an instance of behaviorClass.
		assertBehavior(block);
		return block;
	}

	public void assertBehavior(Block block) {
		if (!behaviorClass.isInstance(block)) {
			throw new IllegalStateException(id + " requires " + behaviorClass.getName() + "; got "
					+ block.getClass().getName());
		}
	}
}
