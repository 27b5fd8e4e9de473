/*
 * Runs the same kind of host in neoforge mode, with a client config already on disk whose
 * interfaceStyle is the number 1. All tests share the host, and the settings test rewrites that
 * file to Themed.
 */
package org.dalmenex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import standin.Host;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs as NeoForge starts them: deferred registers, events, capabilities and the config button. */
class NeoForgeJobsTest {
    @TempDir
    static Path gameDirectory;
    static Host host;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(gameDirectory.resolve("config"));
        // A number is not a known string id, so ClientConfig reads it as VANILLA; that is why the
        // first click below shows Themed.
        Files.writeString(gameDirectory.resolve("config/dalmenex-client.json"), "{\"interfaceStyle\":1}");
        host = new Host("neoforge", gameDirectory);
    }

    @Test
    void deferredRegistersFillTheTabRecipesAndCommands() {
        assertTrue(host.run("tab").contains("icon dalmenex:spruce_crafting_table\n91 items: minecraft:crafting_table dalmenex:spruce"));
        assertEquals("Crafted dalmenex:spruce_crafting_table\n", host.run("craft 2 spruce_planks spruce_planks spruce_planks spruce_planks"));
        assertTrue(host.run("/dalmenex showcase build 0 64 0").startsWith("Built 91"));
    }

    @Test
    void blocksReportFireJobSitesAndComposterHandler() {
        // The fire pair prints 20/5 here against 5/20 under Fabric for the same loom; only the
        // composter exposes an item handler.
        assertEquals("dalmenex:spruce_loom: lava true, fire 20/5, job sites {minecraft:shepherd=4}\nitem handler false\n"
                + "dalmenex:crimson_composter: lava false, fire 0/0, job sites {minecraft:farmer=9}\nitem handler true\n",
                host.run("inspect dalmenex:spruce_loom", "inspect dalmenex:crimson_composter"));
    }

    @Test
    void configButtonAndCommandOpenTheSettings() throws Exception {
        assertTrue(host.run("config").contains("Screen TimberSettingsScreen \"Timber Workstations Settings\"\n"));
        assertTrue(host.run("click 1").contains("\"Interface style: Themed\""));
        // The second button closes the screen, and by then the choice is already saved.
        assertEquals("No screen\n", host.run("click 2"));
        assertEquals("{\"interfaceStyle\":\"themed\"}\n", Files.readString(gameDirectory.resolve("config/dalmenex-client.json")));
        // Reopening through the command shows the saved style.
        assertTrue(host.run("/dalmenex settings").contains("\"Interface style: Themed\""));
    }
}
