// Plain stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public final class CreativeModeTab {
	private final Builder builder;

	private CreativeModeTab(Builder builder) { this.builder = builder; }

	public static Builder builder() { return new Builder(); }

	public Component getDisplayName() { return builder.title; }
	public ItemStack getIconItem() { return builder.icon.get(); }

	public List<ItemStack> getDisplayItems() {
		List<ItemStack> items = new ArrayList<>();
		// The generator gets null parameters and duplicates are kept; Minecraft passes real
		// parameters and throws when a stack is added twice.
		builder.displayItems.accept(null, item -> items.add(new ItemStack(item)));
		return items;
	}

	public interface ItemDisplayParameters {}

	public interface Output {
		void accept(ItemLike item);
	}

	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public static final class Builder {
		private Component title;
		private Supplier<ItemStack> icon;
		private DisplayItemsGenerator displayItems;

		public Builder title(Component value) { title = value; return this; }
		public Builder icon(Supplier<ItemStack> value) { icon = value; return this; }
		public Builder displayItems(DisplayItemsGenerator value) { displayItems = value; return this; }
		public CreativeModeTab build() { return new CreativeModeTab(this); }
	}
}
