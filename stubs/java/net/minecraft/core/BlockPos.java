// Plain stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
	public static BlockPos containing(Vec3 pos) {
		return new BlockPos((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z()));
	}

	public int getY() { return y; }
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos offset(BlockPos other) { return offset(other.x, other.y, other.z); }
	public BlockPos above(int distance) { return offset(0, distance, 0); }
	public String toShortString() { return x + ", " + y + ", " + z; }
}
