// Plain stand-in for Minecraft's StateDefinition: every combination of a block's property values.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition {
	private final List<BlockState> states;

	private StateDefinition(List<BlockState> states) { this.states = states; }

	public List<BlockState> getPossibleStates() { return states; }
	public BlockState any() { return states.get(0); }

	public static final class Builder {
		private final Block owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(Block owner) { this.owner = owner; }

		/**
		 * No checks here; Minecraft's builder rejects duplicate or invalid properties.
		 */
		public Builder add(Property<?>... added) {
			properties.addAll(List.of(added));
			return this;
		}

		public StateDefinition create() {
			List<Map<Property<?>, Comparable<?>>> combinations = List.of(Map.of());
			for (Property<?> property : properties) {
				List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
				for (Map<Property<?>, Comparable<?>> combination : combinations) {
					for (Comparable<?> value : property.getPossibleValues()) {
						Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
						values.put(property, value);
						next.add(values);
					}
				}
				combinations = next;
			}
			return new StateDefinition(combinations.stream().map(values -> new BlockState(owner, values)).toList());
		}
	}
}
