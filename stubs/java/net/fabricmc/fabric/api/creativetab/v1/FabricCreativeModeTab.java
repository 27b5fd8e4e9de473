// Plain stand-in for Fabric API's FabricCreativeModeTab.
package net.fabricmc.fabric.api.creativetab.v1;

import net.minecraft.world.item.CreativeModeTab;

public final class FabricCreativeModeTab {
	public static CreativeModeTab.Builder builder() { return CreativeModeTab.builder(); }
}
