// Plain stand-in for NeoForge's ExtendPoiTypesEvent.
package net.neoforged.neoforge.common.world.poi;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.Event;

public class ExtendPoiTypesEvent extends Event {
	public void addBlockToPoi(ResourceKey<PoiType> poi, Block block) {
		PoiTypes.registerBlockStates(BuiltInRegistries.POINT_OF_INTEREST_TYPE.getOrThrow(poi), block.getStateDefinition().getPossibleStates());
	}
}
