// Plain stand-in for Minecraft's PoiType.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;
import net.minecraft.world.level.block.state.BlockState;

public class PoiType {
	private final Set<BlockState> matchingStates;

	public PoiType(Set<BlockState> matchingStates) { this.matchingStates = matchingStates; }

	public Set<BlockState> matchingStates() { return matchingStates; }
}
