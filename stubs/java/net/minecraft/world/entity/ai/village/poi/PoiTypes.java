// Plain stand-in for Minecraft's PoiTypes: the job-site POIs of the workstations.
package net.minecraft.world.entity.ai.village.poi;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public final class PoiTypes {
	public static final ResourceKey<PoiType> SHEPHERD = key("shepherd");
	public static final ResourceKey<PoiType> CARTOGRAPHER = key("cartographer");
	public static final ResourceKey<PoiType> FLETCHER = key("fletcher");
	public static final ResourceKey<PoiType> TOOLSMITH = key("toolsmith");
	public static final ResourceKey<PoiType> FARMER = key("farmer");
	public static final ResourceKey<PoiType> WEAPONSMITH = key("weaponsmith");
	private static final Map<BlockState, Holder<PoiType>> TYPE_BY_STATE = new HashMap<>();

	static {
		register(SHEPHERD, Blocks.LOOM);
		register(CARTOGRAPHER, Blocks.CARTOGRAPHY_TABLE);
		register(FLETCHER, Blocks.FLETCHING_TABLE);
		register(TOOLSMITH, Blocks.SMITHING_TABLE);
		register(FARMER, Blocks.COMPOSTER);
		register(WEAPONSMITH, Blocks.GRINDSTONE);
	}

	private static ResourceKey<PoiType> key(String name) {
		return ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, Identifier.withDefaultNamespace(name));
	}

	private static void register(ResourceKey<PoiType> key, Block block) {
		Set<BlockState> states = Set.copyOf(block.getStateDefinition().getPossibleStates());
		registerBlockStates(Registry.registerForHolder(BuiltInRegistries.POINT_OF_INTEREST_TYPE, key, new PoiType(states)), states);
	}

	public static void registerBlockStates(Holder<PoiType> poi, Collection<BlockState> states) {
		// A state already mapped is silently reassigned here; Minecraft throws when one state
		// belongs to two POI types.
		states.forEach(state -> TYPE_BY_STATE.put(state, poi));
	}

	public static Optional<Holder<PoiType>> forState(BlockState state) { return Optional.ofNullable(TYPE_BY_STATE.get(state)); }
}
