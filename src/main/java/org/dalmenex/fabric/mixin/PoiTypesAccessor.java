/*
 * Mixin applies this interface to PoiTypes and turns its static method into a getter for a private
 * static map.
 */
package org.dalmenex.fabric.mixin;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(PoiTypes.class)
public interface PoiTypesAccessor {
    // Exposes the private block-state to POI type lookup map.
    @Accessor("TYPE_BY_STATE")
    static Map<BlockState, Holder<PoiType>> dalmenex$getTypeByState() {
        // This body never runs once the mixin is applied, because Mixin replaces it with a read of
        // the field.
        throw new AssertionError();
    }
}
