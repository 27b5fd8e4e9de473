/*
 * Lists each (family, type) pair that needs a new block, skipping the family a type's vanilla
 * block already stands for. Each pair gets an id, a block key and a path in the dalmenex
 * namespace. ALL is built once, when the class loads. It is ordered type by type and then family
 * by family.
 */
package org.dalmenex.content;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public final class VariantDefinitions {
	public record Variant(WoodFamily family, WorkstationType type) {
		/**
		 * Gives the family id, an underscore, then the type id, e.g. a "spruce" family with LOOM
		 * gives "spruce_loom".
		 */
		public String path() {
			return type.path(family);
		}

		public Identifier id() {
			return Identifier.fromNamespaceAndPath("dalmenex", path());
		}

		public ResourceKey<Block> blockKey() {
			return ResourceKey.create(Registries.BLOCK, id());
		}
	}

	public static final List<Variant> ALL = create();

	private static List<Variant> create() {
		List<Variant> variants = new ArrayList<>();
		Set<Identifier> ids = new HashSet<>();

		for (WorkstationType type : WorkstationType.values()) {
			for (WoodFamily family : WoodFamily.values()) {
				// For LOOM, SMITHING_TABLE and COMPOSTER, orElse(null) never equals a family, so
				// every family gets a variant.
				if (type.vanillaFamily().orElse(null) == family) {
					// The vanilla block already covers this family.
					continue;
				}
				Variant variant = new Variant(family, type);
				// Set.add returns false on a repeated id, so two pairs whose paths join to the
				// same string stop startup.
				if (!ids.add(variant.id())) {
					throw new IllegalStateException("Duplicate variant: " + variant.id());
				}
				variants.add(variant);
			}
		}
		return List.copyOf(variants);
	}

	private VariantDefinitions() {
	}
}
