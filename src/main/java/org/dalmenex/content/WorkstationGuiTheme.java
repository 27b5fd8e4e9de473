/*
 * Tags a workstation screen title with its wood family and reads the tag back to pick a
 * family-specific background texture. title stores a marker in the style's insertion text. family
 * parses that marker. background turns the result into a texture path, falling back to the given
 * vanilla identifier. Only the five types in TYPES are supported.
 */
package org.dalmenex.content;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public final class WorkstationGuiTheme {
	public static final List<WorkstationType> TYPES = List.of(
			WorkstationType.CRAFTING_TABLE,
			WorkstationType.LOOM,
			WorkstationType.CARTOGRAPHY_TABLE,
			WorkstationType.SMITHING_TABLE,
			WorkstationType.GRINDSTONE
	);

	private static final String PREFIX = "dalmenex:gui/";

	public static Component title(WorkstationType type, WoodFamily family, String translationKey) {
		// FLETCHING_TABLE and COMPOSTER have no screen here, so they throw.
		if (!TYPES.contains(type)) {
			throw new IllegalArgumentException("No GUI for " + type);
		}
		return Component.translatable(translationKey)
				.withStyle(style -> style.withInsertion(PREFIX + type.id() + "/" + family.id()));
	}

	public static Optional<WoodFamily> family(WorkstationType type, Component title) {
		if (!TYPES.contains(type)) {
			return Optional.empty();
		}

		String marker = title.getStyle().getInsertion();
		// A prefixed marker that matches no family for this type, such as one written for another
		// type, returns empty. That leads to the vanilla texture, not the vanilla family.
		if (marker != null && marker.startsWith(PREFIX)) {
			for (WoodFamily family : WoodFamily.values()) {
				if (marker.equals(PREFIX + type.id() + "/" + family.id())) {
					return Optional.of(family);
				}
			}
			return Optional.empty();
		}

		// Titles without a marker belong to the vanilla block.
		return type.vanillaFamily();
	}

	public static Identifier background(WorkstationType type, Component title, Identifier vanilla) {
		// An untagged CRAFTING_TABLE title maps to OAK, giving textures/gui/container/<oak
		// id>_crafting_table.png. Untagged LOOM and SMITHING_TABLE titles keep the vanilla
		// texture.
		return family(type, title)
				.map(family -> Identifier.fromNamespaceAndPath(
						"dalmenex",
						"textures/gui/container/" + type.path(family) + ".png"
				))
				.orElse(vanilla);
	}

	private WorkstationGuiTheme() {
	}
}
