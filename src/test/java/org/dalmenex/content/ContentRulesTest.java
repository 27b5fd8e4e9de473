/*
 * Boots Minecraft's registries, then checks the variant table and WoodFamily lookups. It expects
 * 87 variants with ids of the form dalmenex:family_type, none repeating the family the vanilla
 * block covers, and blocks that catch lava exactly when the type calls the family flammable. It
 * also expects a grindstone with the vanilla map colour and plank and slab items mapped back to
 * their families.
 */
package org.dalmenex.content;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Optional;

import net.minecraft.server.Bootstrap;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ContentRulesTest {
    @BeforeAll
    static void bootstrap() {
        // Blocks and items can only be read after bootstrap.
        Bootstrap.bootStrap();
    }

    @Test
    void variantsCoverEveryFamilyButTheVanillaOne() {
        assertEquals(87, VariantDefinitions.ALL.size());
        for (VariantDefinitions.Variant variant : VariantDefinitions.ALL) {
            assertEquals("dalmenex:" + variant.family().id() + "_" + variant.type().id(), variant.id().toString());
            // For a type with no vanilla family the left side is empty, which never equals a
            // present Optional.
            assertNotEquals(variant.type().vanillaFamily(), Optional.of(variant.family()));
        }
    }

    @Test
    void createdBlocksBurnOnlyWhereFlammable() {
        for (VariantDefinitions.Variant variant : VariantDefinitions.ALL) {
            Block block = variant.type().createBlock(variant.family(), variant.blockKey());
            assertEquals(variant.type().isFlammable(variant.family()), block.defaultBlockState().ignitedByLava(), variant.path());
        }
        assertFalse(WorkstationType.GRINDSTONE.isFlammable(WoodFamily.OAK) || WorkstationType.LOOM.isFlammable(WoodFamily.WARPED));
        // The first variant's key only gives the constructor a valid key; the check here is about
        // map colour.
        Block grindstone = WorkstationType.GRINDSTONE.createBlock(WoodFamily.SPRUCE, VariantDefinitions.ALL.get(0).blockKey());
        assertEquals(Blocks.GRINDSTONE.defaultMapColor(), grindstone.defaultMapColor());
        assertThrows(IllegalStateException.class,
                () -> WorkstationType.LOOM.assertBehavior(new Block(BlockBehaviour.Properties.of())));
    }

    @Test
    void planksAndSlabsNameTheirFamily() {
        assertEquals(Optional.of(WoodFamily.POPLAR), WoodFamily.fromPlank(Blocks.POPLAR_PLANKS.asItem()));
        assertEquals(Optional.of(WoodFamily.CRIMSON), WoodFamily.fromSlab(Blocks.CRIMSON_SLAB.asItem()));
        // A slab item is not any family's planks, so the lookup is empty.
        assertEquals(Optional.empty(), WoodFamily.fromPlank(Blocks.CRIMSON_SLAB.asItem()));
    }
}
