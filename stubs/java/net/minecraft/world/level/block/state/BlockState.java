// Plain stand-in for Minecraft's BlockState: a block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;

	BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	public Block getBlock() { return owner; }
	public boolean is(Block block) { return owner == block; }
	public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
	public boolean ignitedByLava() { return owner.properties.ignitedByLava; }
	public MenuProvider getMenuProvider(Level level, BlockPos pos) { return owner.getMenuProvider(this, level, pos); }

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		Map<Property<?>, Comparable<?>> wanted = new HashMap<>(values);
		if (wanted.put(property, value) == null) throw new IllegalArgumentException(this + " has no property " + property);
		return owner.getStateDefinition().getPossibleStates().stream().filter(state -> state.values.equals(wanted))
				.findFirst().orElseThrow(() -> new IllegalArgumentException(value + " is not a value of " + property));
	}

	/**
	 * Text differs from Minecraft's Block{id}[property=value] form.
	 */
	public String toString() {
		return BuiltInRegistries.BLOCK.getKey(owner) + (values.isEmpty() ? "" : values.toString().toLowerCase());
	}
}
