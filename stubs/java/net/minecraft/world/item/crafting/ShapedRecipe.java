// Plain stand-in for Minecraft's ShapedRecipe.
package net.minecraft.world.item.crafting;

import java.util.*;
import com.google.gson.*;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.level.Level;

public record ShapedRecipe(String group, CraftingBookCategory category, int width, int height, List<Optional<Ingredient>> cells, ItemStack result)
		implements CraftingRecipe {
	public static final MapCodec<ShapedRecipe> MAP_CODEC = ShapedRecipe::decode;
	public static final StreamCodec<RegistryFriendlyByteBuf, ShapedRecipe> STREAM_CODEC = buffer -> (ShapedRecipe) buffer.read();

	private static ShapedRecipe decode(JsonObject json) {
		JsonObject key = json.getAsJsonObject("key");
		List<String> pattern = json.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toList();
		List<Optional<Ingredient>> cells = new ArrayList<>();
		for (String row : pattern) {
			for (char symbol : row.toCharArray()) {
				cells.add(symbol == ' ' ? Optional.empty() : Optional.of(Ingredient.of(key.get(String.valueOf(symbol)).getAsString())));
			}
		}
		String id = json.getAsJsonObject("result").get("id").getAsString();
		return new ShapedRecipe(json.has("group") ? json.get("group").getAsString() : "",
				CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)),
				pattern.get(0).length(), pattern.size(), cells, new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(id))));
	}

	/**
	 * Tries only the pattern as written, unlike Minecraft's shaped recipes, which also match its
	 * mirror image.
	 */
	public boolean matches(CraftingInput input, Level level) {
		if (input.width() != width || input.height() != height) return false;
		for (int i = 0; i < cells.size(); i++) {
			ItemStack stack = input.items().get(i);
			if (cells.get(i).map(ingredient -> !ingredient.test(stack)).orElse(!stack.isEmpty())) return false;
		}
		return true;
	}

	/**
	 * Builds a stack from the result's item alone, unlike Minecraft, which copies the whole result
	 * stack.
	 */
	public ItemStack assemble(CraftingInput input) { return new ItemStack(result.getItem()); }

	public boolean showNotification() { return true; }
	public PlacementInfo placementInfo() { return new PlacementInfo(cells.stream().flatMap(Optional::stream).toList()); }
	public List<RecipeDisplay> display() { return List.of(); }
}
