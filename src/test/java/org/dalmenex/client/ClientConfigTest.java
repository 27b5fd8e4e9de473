/*
 * Checks how ClientConfig parses and saves. Only a string id is accepted, matched regardless of
 * case; a number, a missing key, a top-level array, an unknown name and broken JSON all give
 * VANILLA. Saving writes lower-case JSON with a trailing newline, which a fresh instance reads
 * back.
 */
package org.dalmenex.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.dalmenex.client.ClientConfig.InterfaceStyle;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientConfigTest {
    @Test
    void readsKnownStringIdsOnlyAndFallsBackToVanilla() {
        assertEquals(InterfaceStyle.THEMED, ClientConfig.deserialize("{\"interfaceStyle\":\"THEMED\"}"));
        for (String json : new String[] {"{\"interfaceStyle\":1}", "{}", "[\"themed\"]", "{\"interfaceStyle\":\"neon\"}", "{broken"}) {
            assertEquals(InterfaceStyle.VANILLA, ClientConfig.deserialize(json), json);
        }
    }

    @Test
    void savesTheChoiceAndReadsItBack(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("config/dalmenex-client.json");
        // The file does not exist yet, and a missing file reads as VANILLA.
        assertEquals(InterfaceStyle.VANILLA, new ClientConfig(file).interfaceStyle());
        // The temporary directory has no config folder, so saving must create it before the file
        // can be read back.
        new ClientConfig(file).setInterfaceStyle(InterfaceStyle.THEMED);
        assertEquals("{\"interfaceStyle\":\"themed\"}\n", Files.readString(file));
        assertEquals(InterfaceStyle.THEMED, new ClientConfig(file).interfaceStyle());
    }
}
