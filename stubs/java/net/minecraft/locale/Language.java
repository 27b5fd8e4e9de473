// Plain stand-in for Minecraft's Language: the loaded en_us strings.
package net.minecraft.locale;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.google.gson.JsonParser;

public final class Language {
	private static final Map<String, String> STRINGS = new HashMap<>();

	public static void load(InputStream json) {
		JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject()
				.entrySet().forEach(entry -> STRINGS.put(entry.getKey(), entry.getValue().getAsString()));
	}

	public static String getOrDefault(String key) { return STRINGS.getOrDefault(key, key); }
}
