// Plain stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	final ResourceKey<R> key;
	final Supplier<? extends T> factory;
	T value;

	DeferredHolder(ResourceKey<R> key, Supplier<? extends T> factory) {
		this.key = key;
		this.factory = factory;
	}

	public T get() {
		// Throws IllegalStateException here; NeoForge throws NullPointerException for an unbound
		// holder.
		if (value == null) throw new IllegalStateException("Not registered yet: " + key);
		return value;
	}
}
