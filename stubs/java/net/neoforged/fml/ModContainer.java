// Plain stand-in for FML's ModContainer: keeps the mod's extension points.
package net.neoforged.fml;

import java.util.*;

public class ModContainer {
	private final Map<Class<?>, Object> extensions = new HashMap<>();

	public <T> void registerExtensionPoint(Class<T> type, T extension) { extensions.put(type, extension); }
	public <T> Optional<T> getCustomExtension(Class<T> type) { return Optional.ofNullable(type.cast(extensions.get(type))); }
}
