/*
 * Runs common startup: recipe serializers first. Then, for each variant, it registers a block, a
 * block item and a fire entry. Next it attaches variant block states to their villager POI types,
 * then registers the creative tab and the showcase command. Last, it calls the shared initializer.
 * Blocks must be registered before the POI loop looks them up by id and before the tab resolves
 * its items.
 */
package org.dalmenex.fabric;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.dalmenex.DalmeNex;
import org.dalmenex.content.TimberCreativeTab;
import org.dalmenex.content.VariantDefinitions;
import org.dalmenex.fabric.mixin.PoiTypeAccessor;
import org.dalmenex.fabric.mixin.PoiTypesAccessor;
import org.dalmenex.recipe.WoodVariantRecipe;
import org.dalmenex.showcase.ShowcaseCommand;

public final class DalmeNexFabric implements ModInitializer {
	@Override
	public void onInitialize() {
		// Serializers are registered as "dalmenex:wood_" plus the type id, e.g.
		// wood_loom.
		WoodVariantRecipe.SERIALIZERS.forEach((type, serializer) -> Registry.register(
				BuiltInRegistries.RECIPE_SERIALIZER,
				Identifier.fromNamespaceAndPath("dalmenex", "wood_" + type.id()),
				serializer
		));

		for (VariantDefinitions.Variant variant : VariantDefinitions.ALL) {
			// Block and item share the variant id, and createBlock receives the same key it is
			// registered under.
			Block block = Registry.register(
					BuiltInRegistries.BLOCK,
					variant.blockKey(),
					variant.type().createBlock(variant.family(), variant.blockKey())
			);
			ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, variant.id());
			Registry.register(BuiltInRegistries.ITEM, itemKey, new BlockItem(
					block,
					new Item.Properties()
							.setId(itemKey)
							.useBlockDescriptionPrefix()
			));
			if (variant.type().isFlammable(variant.family())) {
				// Passes a burn chance of 5 and a spread chance of 20 to Fabric's fire registry.
				FlammableBlockRegistry.getDefaultInstance().add(block, 5, 20);
			}
		}

		// The game's shared state-to-POI map is changed in place through the accessor.
		Map<BlockState, Holder<PoiType>> poiMap = PoiTypesAccessor.dalmenex$getTypeByState();
		Map<Holder<PoiType>, Set<BlockState>> extendedStates = new HashMap<>();
		for (VariantDefinitions.Variant variant : VariantDefinitions.ALL) {
			if (variant.type().poi().isEmpty()) {
				continue;
			}
			Holder.Reference<PoiType> poiHolder = BuiltInRegistries.POINT_OF_INTEREST_TYPE.getOrThrow(
					variant.type().poi().orElseThrow()
			);
			// Each POI's set is seeded once from its existing states, so the vanilla states stay.
			// All variants of one type add to that same set.
			Set<BlockState> states = extendedStates.computeIfAbsent(poiHolder, holder ->
					new HashSet<>(holder.value().matchingStates())
			);
			Block block = BuiltInRegistries.BLOCK.getValue(variant.id());
			for (BlockState state : block.getStateDefinition().getPossibleStates()) {
				states.add(state);
				// putIfAbsent throws when any state already belongs to a POI, vanilla or from an
				// earlier variant.
				if (poiMap.putIfAbsent(state, poiHolder) != null) {
					throw new IllegalStateException("POI state already assigned: " + state);
				}
			}
		}
		// Each POI's matching states are replaced once, after all variants are collected, with an
		// immutable copy.
		extendedStates.forEach((poi, states) ->
				((PoiTypeAccessor) poi.value()).dalmenex$setMatchingStates(Set.copyOf(states)));

		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, TimberCreativeTab.KEY, TimberCreativeTab.configure(
				FabricCreativeModeTab.builder())
				.displayItems((parameters, output) -> TimberCreativeTab.items().forEach(output::accept))
				.build());

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				ShowcaseCommand.register(dispatcher));

		DalmeNex.initialize();
	}
}
