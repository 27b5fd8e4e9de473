/*
 * Keeps one client setting, the interface style, in a small JSON file. The constructor reads the
 * file once if it exists and keeps VANILLA when the file is missing or can't be read or parsed.
 * setInterfaceStyle changes the in-memory value first and then rewrites the whole file. The static
 * deserialize and serialize methods do the conversion without touching any file. The stored form
 * is a JSON object whose "interfaceStyle" string holds an enum id.
 */
package org.dalmenex.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Private client-side settings for Timber Workstations.
 */
public final class ClientConfig {
    /**
     * Each constant carries the lowercase id used in the JSON file and, through the settings
     * screen, in the translation key "dalmenex.settings.style." + id.
     */
    public enum InterfaceStyle {
        THEMED("themed"),
        VANILLA("vanilla");

        private final String id;

        InterfaceStyle(String id) {
            this.id = id;
        }

        public String id() {
            return id;
        }
    }

    /**
     * Used when no file exists, when reading fails, and for any content that names no known style.
     */
    public static final InterfaceStyle DEFAULT = InterfaceStyle.VANILLA;
    private static final Logger LOGGER = Logger.getLogger("DalmeNexClient");
    private final Path file;
    private InterfaceStyle style = DEFAULT;

    public ClientConfig(Path file) {
        this.file = file;
        // A missing file is normal on first run, so nothing is logged and style stays DEFAULT.
        if (!Files.exists(file)) return;
        try {
            style = deserialize(Files.readString(file, StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException error) {
            LOGGER.log(Level.WARNING, "Could not read Timber Workstations client settings; using Vanilla", error);
        }
    }

    public InterfaceStyle interfaceStyle() {
        return style;
    }

    public void setInterfaceStyle(InterfaceStyle value) {
        // The null check runs before any write, and memory is updated before saving, so a failed
        // save still changes the style for this session.
        style = Objects.requireNonNull(value);
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, serialize(value), StandardCharsets.UTF_8);
        } catch (IOException error) {
            LOGGER.log(Level.WARNING, "Could not save Timber Workstations client settings", error);
        }
    }

    /**
     * Never throws for bad content: for example {"interfaceStyle":"Themed"} gives THEMED because
     * the match ignores case, {"interfaceStyle":1} and "[]" give DEFAULT, and unparseable text is
     * caught and gives DEFAULT.
     */
    public static InterfaceStyle deserialize(String json) {
        try {
            JsonElement parsed = JsonParser.parseString(json);
            if (!parsed.isJsonObject()) return DEFAULT;
            JsonElement value = parsed.getAsJsonObject().get("interfaceStyle");
            if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) return DEFAULT;
            for (InterfaceStyle style : InterfaceStyle.values())
                if (style.id().equalsIgnoreCase(value.getAsString())) return style;
            return DEFAULT;
        } catch (RuntimeException ignored) {
            return DEFAULT;
        }
    }

    /**
     * For VANILLA this yields {"interfaceStyle":"vanilla"} followed by a newline, which
     * deserialize reads back to the same constant.
     */
    public static String serialize(InterfaceStyle value) {
        JsonObject json = new JsonObject();
        json.addProperty("interfaceStyle", value.id());
        return json + "\n";
    }
}
