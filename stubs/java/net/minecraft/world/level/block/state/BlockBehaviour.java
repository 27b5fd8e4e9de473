// Plain stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) { this.properties = properties; }

	protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) { return null; }

	public MapColor defaultMapColor() { return properties.mapColor; }

	public static class Properties {
		MapColor mapColor = MapColor.NONE;
		boolean ignitedByLava;

		public static Properties of() { return new Properties(); }

		/**
		 * Copies only these two fields, unlike Minecraft's ofFullCopy, which copies every setting.
		 */
		public static Properties ofFullCopy(BlockBehaviour block) {
			Properties copy = new Properties(), from = block.properties;
			copy.mapColor = from.mapColor;
			copy.ignitedByLava = from.ignitedByLava;
			return copy;
		}

		public Properties setId(ResourceKey<Block> id) { return this; }
		public Properties mapColor(MapColor color) { mapColor = color; return this; }
		public Properties instrument(NoteBlockInstrument value) { return this; }
		/**
		 * Ignores its value, as do setId, instrument and sound; Minecraft stores each one.
		 */
		public Properties strength(float value) { return this; }
		public Properties sound(SoundType value) { return this; }
		public Properties ignitedByLava() { ignitedByLava = true; return this; }
	}
}
