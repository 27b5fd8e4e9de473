/*
 * Mixin applies this interface to PoiType, so code can cast a PoiType to it and replace the
 * field's set of block states.
 */
package org.dalmenex.fabric.mixin;

import java.util.Set;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Mutable access to PoiType's private matching state set.
 */
@Mixin(PoiType.class)
public interface PoiTypeAccessor {
    @Mutable
    @Accessor("matchingStates")
    void dalmenex$setMatchingStates(Set<BlockState> states);
}
