/*
 * Builds the creative tab that lists every workstation item, the vanilla ones included, grouped by
 * workstation type. Within each type, items follow the declaration order of WoodFamily. configure
 * sets the title and a spruce crafting table icon. items looks each item up in the item registry,
 * so it must run only after the variant items are registered.
 */
package org.dalmenex.content;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class TimberCreativeTab {
	public static final ResourceKey<CreativeModeTab> KEY = ResourceKey.create(
			Registries.CREATIVE_MODE_TAB,
			Identifier.fromNamespaceAndPath("dalmenex", "workstations")
	);
	public static final String TITLE_KEY = "itemGroup.dalmenex";

	/**
	 * The icon is a supplier, so its registry lookup waits until the tab asks for its icon, after
	 * registration.
	 */
	public static CreativeModeTab.Builder configure(CreativeModeTab.Builder builder) {
		return builder
				.title(Component.translatable(TITLE_KEY))
				.icon(() -> new ItemStack(item(new VariantDefinitions.Variant(
						WoodFamily.SPRUCE,
						WorkstationType.CRAFTING_TABLE
				).id())));
	}

	public static List<Item> items() {
		List<Item> result = new ArrayList<>();
		for (WorkstationType type : WorkstationType.values()) {
			// The EnumMap is keyed by family, so iterating WoodFamily.values() below sorts each
			// type's items by family.
			EnumMap<WoodFamily, Item> items = new EnumMap<>(WoodFamily.class);
			// The vanilla item fills its own family's slot, so it sorts among the variants instead
			// of first. For example, CRAFTING_TABLE puts the vanilla crafting table under OAK.
			type.vanillaFamily().ifPresent(family -> items.put(family, type.vanillaBlock().asItem()));
			for (VariantDefinitions.Variant variant : VariantDefinitions.ALL) {
				if (variant.type() == type) {
					items.put(variant.family(), item(variant.id()));
				}
			}
			for (WoodFamily family : WoodFamily.values()) {
				if (items.containsKey(family)) {
					result.add(items.get(family));
				}
			}
		}
		return List.copyOf(result);
	}

	private static Item item(Identifier id) {
		// getValueOrThrow throws if the id has no registered item.
		return BuiltInRegistries.ITEM.getValueOrThrow(ResourceKey.create(Registries.ITEM, id));
	}

	private TimberCreativeTab() {
	}
}
