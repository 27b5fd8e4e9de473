/*
 * A crafting recipe that wraps a standard shaped recipe: matching and all recipe-book data come
 * from the shape, but assembling looks at which wood family the plank or slab ingredients belong
 * to and returns that family's workstation variant block. One serializer per workstation type is
 * built up front. Each reuses the shaped recipe codecs and binds its type when decoding, so the
 * type is never written into the recipe data itself.
 */
package org.dalmenex.recipe;

import com.mojang.serialization.MapCodec;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.dalmenex.content.WoodFamily;
import org.dalmenex.content.WorkstationType;

public final class WoodVariantRecipe implements CraftingRecipe {
    /**
     * Built once per enum constant when the class loads, so every WorkstationType has an entry;
     * getSerializer looks up its own type here.
     */
    public static final Map<WorkstationType, RecipeSerializer<WoodVariantRecipe>> SERIALIZERS =
        Arrays.stream(WorkstationType.values()).collect(
            Collectors.toUnmodifiableMap(type -> type, WoodVariantRecipe::serializer));
    private final ShapedRecipe shape;
    private final WorkstationType type;

    private WoodVariantRecipe(ShapedRecipe shape, WorkstationType type) {
        this.shape = shape;
        this.type = type;
    }

    private static RecipeSerializer<WoodVariantRecipe> serializer(WorkstationType type) {
        // Decoding wraps the parsed shape with this serializer's fixed type, and encoding writes
        // only the shape.
        MapCodec<WoodVariantRecipe> codec = ShapedRecipe.MAP_CODEC.xmap(
            shape -> new WoodVariantRecipe(shape, type),
            recipe -> recipe.shape);
        StreamCodec<RegistryFriendlyByteBuf, WoodVariantRecipe> stream =
            ShapedRecipe.STREAM_CODEC.map(
                shape -> new WoodVariantRecipe(shape, type),
                recipe -> recipe.shape);
        return new RecipeSerializer<>(codec, stream);
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        return shape.matches(input, level);
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        // Ingredients that map to no family are ignored, and seeing two different families makes
        // the recipe fall back to the shape's own result.
        WoodFamily selected = null;
        for (ItemStack stack : input.items()) {
            Optional<WoodFamily> family =
                type.usesSlabs() ? WoodFamily.fromSlab(stack.getItem()) : WoodFamily.fromPlank(stack.getItem());
            if (family.isEmpty()) continue;
            if (selected != null && selected != family.get()) return shape.assemble(input);
            selected = family.get();
        }
        // With no family found, or only the type's vanilla family, the shaped result is returned;
        // planks all of one other family give the block registered under the dalmenex namespace at
        // type.path(family).
        if (selected != null && type.vanillaFamily().orElse(null) != selected) {
            Identifier id = Identifier.fromNamespaceAndPath("dalmenex", type.path(selected));
            Block block = BuiltInRegistries.BLOCK.getValue(id);
            if (block != null) return new ItemStack(block);
            // A variant family never falls back to the base item.
            throw new IllegalStateException("Missing workstation variant " + id);
        }
        return shape.assemble(input);
    }

    public RecipeSerializer<WoodVariantRecipe> getSerializer() { return SERIALIZERS.get(type); }
    public boolean showNotification() { return shape.showNotification(); }
    public String group() { return shape.group(); }
    public CraftingBookCategory category() { return shape.category(); }
    public PlacementInfo placementInfo() { return shape.placementInfo(); }
    public List<RecipeDisplay> display() { return shape.display(); }
}
