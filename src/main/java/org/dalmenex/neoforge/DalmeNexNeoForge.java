/*
 * Creates one block and one block item for each entry in VariantDefinitions.ALL, a recipe
 * serializer for each entry in WoodVariantRecipe.SERIALIZERS, and one creative tab, all through
 * deferred registers that the constructor fills and then attaches to the mod bus. The constructor
 * also records each variant's block supplier in VARIANTS. Two mod-bus listeners later read that
 * map: one adds composter variants to the item capability, the other adds blocks to points of
 * interest. Commands go on the game bus, and shared initialization runs last.
 */
package org.dalmenex.neoforge;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.world.poi.ExtendPoiTypesEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.transfer.item.ComposterWrapper;

import org.dalmenex.DalmeNex;
import org.dalmenex.content.TimberCreativeTab;
import org.dalmenex.content.VariantDefinitions;
import org.dalmenex.content.WorkstationType;
import org.dalmenex.recipe.WoodVariantRecipe;
import org.dalmenex.showcase.ShowcaseCommand;

@Mod("dalmenex")
public final class DalmeNexNeoForge {
    private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("dalmenex");
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("dalmenex");
    private static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "dalmenex");
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "dalmenex");
    /**
     * Each variant maps to its deferred block supplier, in the same order as
     * VariantDefinitions.ALL. The constructor fills it before either listener can fire.
     */
    private static final Map<VariantDefinitions.Variant, Supplier<? extends Block>> VARIANTS = new LinkedHashMap<>();

    @SuppressWarnings({"removal", "deprecation"})
    public DalmeNexNeoForge(final IEventBus modBus) {
        for (VariantDefinitions.Variant variant : VariantDefinitions.ALL) {
            // The factory lambda is deferred, so no block exists until the block registry event
            // runs it.
            var block = BLOCKS.register(variant.path(), () -> variant.type().createBlock(variant.family(), variant.blockKey()));
            // The item uses the same path as its block, so the two share one registry name.
            ITEMS.registerSimpleBlockItem(variant.path(), block);
            VARIANTS.put(variant, block);
        }
        WoodVariantRecipe.SERIALIZERS.forEach((type, serializer) ->
                SERIALIZERS.register("wood_" + type.id(), () -> serializer));
        // The registry name comes from the path of TimberCreativeTab.KEY, so the registered tab
        // matches that key. Its contents are produced each time displayItems runs.
        TABS.register(TimberCreativeTab.KEY.identifier().getPath(), () -> TimberCreativeTab.configure(CreativeModeTab.builder())
                .displayItems((parameters, output) -> TimberCreativeTab.items().forEach(output::accept))
                .build());

        // Every entry is added above before any register is attached to the bus.
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        SERIALIZERS.register(modBus);
        TABS.register(modBus);
        modBus.addListener(this::extendPois);
        modBus.addListener(this::registerCapabilities);
        // Command registration fires on the game bus rather than the mod bus.
        NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class, event -> ShowcaseCommand.register(event.getDispatcher()));

        DalmeNex.initialize();
    }

    /**
     * Composter-type variants get an item capability that delegates to ComposterWrapper for the
     * queried level, position and side. block.get() is safe here because blocks are registered by
     * now.
     */
    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        VARIANTS.forEach((variant, block) -> {
            if (variant.type() == WorkstationType.COMPOSTER) {
                event.registerBlock(Capabilities.Item.BLOCK,
                        (level, pos, state, blockEntity, side) -> ComposterWrapper.get(level, pos, side),
                        block.get());
            }
        });
    }

    private void extendPois(ExtendPoiTypesEvent event) {
        for (var entry : VARIANTS.entrySet()) {
            // Types whose poi() is empty are skipped. Otherwise the variant's block is added to
            // that point-of-interest type.
            entry.getKey().type().poi().ifPresent(poi -> event.addBlockToPoi(poi, entry.getValue().get()));
        }
    }
}
