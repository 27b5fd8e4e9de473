// Plain stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;

public record Ingredient(List<Item> items) {
	/**
	 * Minecraft's Ingredient has no such string factory; here a leading # picks a tag.
	 */
	public static Ingredient of(String id) {
		return new Ingredient(id.startsWith("#") ? Items.TAGS.get(Identifier.parse(id.substring(1)))
				: List.of(BuiltInRegistries.ITEM.getValue(Identifier.parse(id))));
	}

	public boolean test(ItemStack stack) { return items.contains(stack.getItem()); }
}
