// Plain stand-in for Minecraft's Bootstrap.
package net.minecraft.server;

import java.util.*;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
	public static void bootStrap() {
		// Only these three static initializers run, unlike Minecraft, which bootstraps every
		// registry.
		List.of(Blocks.AIR, Items.STICK, PoiTypes.FARMER).forEach(Objects::requireNonNull);
	}
}
