// Plain stand-in for Minecraft's Registry: stores values by id in registration order.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> ids = new IdentityHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

	public ResourceKey<? extends Registry<T>> key() { return key; }

	public static <T> T register(Registry<? super T> registry, Identifier id, T value) { return registerById(registry, id, value); }

	private static <V, T extends V> T registerById(Registry<V> registry, Identifier id, T value) {
		return register(registry, ResourceKey.create(registry.key, id), value);
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		registerForHolder(registry, key, value);
		return value;
	}

	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) {
		Holder.Reference<T> holder = new Holder.Reference<>(key, value);
		if (registry.byId.putIfAbsent(key.identifier(), holder) != null) throw new IllegalStateException("Duplicate id " + key);
		// A value registered under a second id just remaps getKey here; Minecraft throws on a
		// duplicate value.
		registry.ids.put(value, key.identifier());
		return holder;
	}

	public T getValue(Identifier id) { return byId.containsKey(id) ? byId.get(id).value() : null; }

	public Identifier getKey(T value) { return ids.get(value); }

	public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		return Objects.requireNonNull(byId.get(key.identifier()), () -> "Missing " + key);
	}

	public T getValueOrThrow(ResourceKey<T> key) { return getOrThrow(key).value(); }

	public Iterator<T> iterator() { return byId.values().stream().map(Holder.Reference::value).iterator(); }
}
