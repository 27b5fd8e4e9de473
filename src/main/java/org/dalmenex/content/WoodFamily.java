/*
 * Lists the wood families, each tied to a vanilla planks block, slab block and block sound. id
 * gives the lower-case key that other names are built on, while fromPlank and fromSlab turn an
 * item back into a family by scanning values in declaration order and comparing item identity.
 */
package org.dalmenex.content;

import java.util.Arrays;
import java.util.Locale;
import java.util.Optional;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;

/**
 * The wood families every workstation comes in. Declaration order is the order of variants, tab
 * entries and showcase columns.
 */
public enum WoodFamily {
	OAK(Blocks.OAK_PLANKS, Blocks.OAK_SLAB, SoundType.WOOD),
	SPRUCE(Blocks.SPRUCE_PLANKS, Blocks.SPRUCE_SLAB, SoundType.WOOD),
	BIRCH(Blocks.BIRCH_PLANKS, Blocks.BIRCH_SLAB, SoundType.WOOD),
	JUNGLE(Blocks.JUNGLE_PLANKS, Blocks.JUNGLE_SLAB, SoundType.WOOD),
	ACACIA(Blocks.ACACIA_PLANKS, Blocks.ACACIA_SLAB, SoundType.WOOD),
	DARK_OAK(Blocks.DARK_OAK_PLANKS, Blocks.DARK_OAK_SLAB, SoundType.WOOD),
	MANGROVE(Blocks.MANGROVE_PLANKS, Blocks.MANGROVE_SLAB, SoundType.WOOD),
	CHERRY(Blocks.CHERRY_PLANKS, Blocks.CHERRY_SLAB, SoundType.CHERRY_WOOD),
	PALE_OAK(Blocks.PALE_OAK_PLANKS, Blocks.PALE_OAK_SLAB, SoundType.WOOD),
	POPLAR(Blocks.POPLAR_PLANKS, Blocks.POPLAR_SLAB, SoundType.WOOD),
	BAMBOO(Blocks.BAMBOO_PLANKS, Blocks.BAMBOO_SLAB, SoundType.BAMBOO_WOOD),
	CRIMSON(Blocks.CRIMSON_PLANKS, Blocks.CRIMSON_SLAB, SoundType.NETHER_WOOD),
	WARPED(Blocks.WARPED_PLANKS, Blocks.WARPED_SLAB, SoundType.NETHER_WOOD);

	private final Block planks;
	/**
	 * slab has no getter; only fromSlab reads it.
	 */
	private final Block slab;
	private final SoundType sound;

	WoodFamily(Block planks, Block slab, SoundType sound) {
		this.planks = planks;
		this.slab = slab;
		this.sound = sound;
	}

	/**
	 * The lower-case name, e.g. "dark_oak"; ids, recipe types and texture names build on it.
	 */
	public String id() {
		// Locale.ROOT keeps the result the same whatever the default locale, so DARK_OAK becomes
		// dark_oak on any system.
		return name().toLowerCase(Locale.ROOT);
	}

	public boolean isNether() {
		// Only these two constants give true; every other family, including BAMBOO and CHERRY,
		// gives false.
		return this == CRIMSON || this == WARPED;
	}

	public Block planks() {
		return planks;
	}

	public SoundType sound() {
		return sound;
	}

	public static Optional<WoodFamily> fromPlank(Item item) {
		// Compares with ==, so the argument must be the very item object the plank block maps to;
		// an item that is no family's planks, such as a crimson slab, gives empty.
		return Arrays.stream(values()).filter(family -> family.planks.asItem() == item).findFirst();
	}

	public static Optional<WoodFamily> fromSlab(Item item) {
		return Arrays.stream(values()).filter(family -> family.slab.asItem() == item).findFirst();
	}
}
