// Plain stand-in for Minecraft's CraftingInput.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public record CraftingInput(int width, int height, List<ItemStack> items) {
	/**
	 * Minecraft returns its empty input when every slot is empty; this stub has no such case.
	 */
	public static CraftingInput of(int width, int height, List<ItemStack> items) {
		int left = width, top = height, right = -1, bottom = -1;
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).isEmpty()) continue;
			left = Math.min(left, i % width);
			right = Math.max(right, i % width);
			top = Math.min(top, i / width);
			bottom = Math.max(bottom, i / width);
		}
		List<ItemStack> trimmed = new ArrayList<>();
		for (int y = top; y <= bottom; y++) trimmed.addAll(items.subList(y * width + left, y * width + right + 1));
		return new CraftingInput(right - left + 1, bottom - top + 1, trimmed);
	}
}
