// Plain stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

public record MapColor(int col) {
	public static final MapColor NONE = new MapColor(0);
	public static final MapColor WOOD = new MapColor(0x8F7748);
	public static final MapColor STONE = new MapColor(0x707070);
	public static final MapColor METAL = new MapColor(0xA7A7A7);
}
