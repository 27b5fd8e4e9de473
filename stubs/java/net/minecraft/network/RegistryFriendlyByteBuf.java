// Plain stand-in for Minecraft's RegistryFriendlyByteBuf: an in-memory queue of values, not bytes.
package net.minecraft.network;

import java.util.*;

public class RegistryFriendlyByteBuf {
	private final Queue<Object> values = new ArrayDeque<>();

	public Object read() { return values.remove(); }
}
