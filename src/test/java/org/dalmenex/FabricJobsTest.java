/*
 * Starts a Host in fabric mode on a temporary game directory, builds the showcase once at 0 64 0,
 * and then drives every check through host.run, matching the text it returns. All tests share that
 * one host, level and client. Tests that replace blocks or change game mode rebuild the platform
 * afterwards, and tests that depend on the interface style set it first.
 */
package org.dalmenex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.dalmenex.client.ClientConfig.InterfaceStyle;
import org.dalmenex.client.ClientPreferences;
import org.dalmenex.showcase.ShowcaseCommand;
import standin.Host;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs as the Fabric loader starts them, on the showcase platform built at 0 64 0. */
class FabricJobsTest {
    /**
     * The field is static, so JUnit creates one directory for the whole class; the settings test
     * later reads its config file from here.
     */
    @TempDir
    static Path gameDirectory;
    static Host host;

    @BeforeAll
    static void start() throws Exception {
        host = new Host("fabric", gameDirectory);
        // The other tests rely on this build for the blocks they use at 3 65 6, 3 65 18, 3 65 2
        // and the other positions.
        assertTrue(host.run("/dalmenex showcase build 0 64 0").startsWith("Built 91 ordered workstation entries"));
    }

    @Test
    void tabListsEveryWorkstationByTypeThenFamily() {
        // Entries run type by type, and within a type in WoodFamily order, so the crafting tables
        // open with the vanilla block in the OAK slot followed by the spruce variant.
        assertTrue(host.run("tab").startsWith("Tab dalmenex:workstations \"Timber Workstations\", icon dalmenex:spruce_crafting_table\n"
                + "91 items: minecraft:crafting_table dalmenex:spruce_crafting_table"));
    }

    @Test
    void fireOddsAndJobSitesFollowTheFamily() {
        // A flammable family gets lava ignition and fire odds, while the grindstone and the nether
        // families report none; the job site entry follows the type, so the crimson loom keeps the
        // shepherd entry.
        assertEquals("dalmenex:spruce_loom: lava true, fire 5/20, job sites {minecraft:shepherd=4}\n"
                + "dalmenex:spruce_grindstone: lava false, fire 0/0, job sites {minecraft:weaponsmith=12}\n"
                + "dalmenex:crimson_loom: lava false, fire 0/0, job sites {minecraft:shepherd=4}\n",
                host.run("inspect dalmenex:spruce_loom", "inspect dalmenex:spruce_grindstone", "inspect dalmenex:crimson_loom"));
    }

    @Test
    void recipesGiveTheVariantOfOneFamilyOnly() {
        // Four planks of one family give that family's crafting table, while oak planks give the
        // vanilla one and mixed spruce and birch also fall back to vanilla; the slab and string
        // recipes pick the family the same way, and two sticks match nothing.
        assertEquals("Crafted dalmenex:spruce_crafting_table\nCrafted minecraft:crafting_table\nCrafted minecraft:crafting_table\n"
                + "Crafted dalmenex:crimson_composter\nCrafted dalmenex:warped_loom\nNo recipe matches\n",
                host.run("craft 2 spruce_planks spruce_planks spruce_planks spruce_planks",
                        "craft 2 oak_planks oak_planks oak_planks oak_planks",
                        "craft 2 spruce_planks birch_planks birch_planks spruce_planks",
                        "craft 3 crimson_slab - crimson_slab crimson_slab - crimson_slab crimson_slab crimson_slab crimson_slab",
                        "craft 2 string string warped_planks warped_planks",
                        "craft 2 stick stick"));
    }

    @Test
    void showcaseBuildsOnlyInCreativeInsideTheWorld() {
        assertEquals("dalmenex:spruce_loom{facing=south}", host.level().getBlockState(new BlockPos(3, 65, 6)).toString());
        // Without coordinates, the command picks 3, 63, 3 by itself.
        assertTrue(host.run("/dalmenex showcase build").contains(" at 3, 63, 3."));
        // Origin height 315 still fits the footprint and 316 does not, which pins the top edge of
        // the bounds check to a single block.
        assertTrue(host.run("/dalmenex showcase build 0 315 0").startsWith("Built 91"));
        assertEquals("Failure: Showcase footprint is outside world bounds.\n", host.run("/dalmenex showcase build 0 316 0"));
        // Survival is refused; the next two lines restore Creative and rebuild, so later tests
        // find the platform as before.
        host.player().gameMode.changeGameModeForPlayer(GameType.SURVIVAL);
        assertEquals("Failure: Showcase building requires Creative Mode.\n", host.run("/dalmenex showcase build 0 64 0"));
        host.player().gameMode.changeGameModeForPlayer(GameType.CREATIVE);
        host.run("/dalmenex showcase build 0 64 0");
        // The property is cleared only around register and set back before execute, so register is
        // where it takes effect; the bare dispatcher then has no runnable showcase command and
        // throws a syntax error.
        System.clearProperty("dalmenex.showcase");
        CommandDispatcher<net.minecraft.commands.CommandSourceStack> dispatcher = new CommandDispatcher<>();
        ShowcaseCommand.register(dispatcher);
        System.setProperty("dalmenex.showcase", "true");
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("dalmenex showcase build", null));
    }

    @Test
    void settingsCommandFlipsAndSavesTheStyle() throws Exception {
        // Forcing vanilla first makes the single click below land on Themed, whatever earlier
        // tests left.
        ClientPreferences.setInterfaceStyle(InterfaceStyle.VANILLA);
        Minecraft.getInstance().gui.setScreen(null);
        assertTrue(host.run("/dalmenex settings").contains("TimberSettingsScreen \"Timber Workstations Settings\"\n"));
        assertTrue(host.run("click 1").contains("\"Interface style: Themed\""));
        // The click saves at once, writing the lower-case id into the temporary game directory.
        assertEquals("{\"interfaceStyle\":\"themed\"}\n", Files.readString(gameDirectory.resolve("config/dalmenex-client.json")));
        assertEquals("No screen\n", host.run("close"));
    }

    @Test
    void menusStayOpenOnlyWhileTheirBlockStands() {
        host.run("use 3 65 6");
        // The opened screen's title carries the menu id as its insertion.
        assertEquals("dalmenex:gui/loom/spruce", Minecraft.getInstance().gui.screen().getTitle().getStyle().getInsertion());
        // Swapping in a vanilla loom must close the menu, and the empty command then reports no
        // screen; the smithing table below is checked the same way.
        replace(3, 65, 6, Blocks.LOOM);
        assertEquals("No screen\n", host.run(""));
        host.run("use 3 65 18");
        replace(3, 65, 18, Blocks.SMITHING_TABLE);
        assertEquals("No screen\n", host.run(""));
        assertTrue(host.run("use 3 65 14").endsWith("opens nothing\n"));
        // Rebuilding restores the two replaced blocks for the other tests.
        host.run("/dalmenex showcase build 0 64 0");
    }

    @Test
    void themedStyleDrawsFamilyArtworkAndMovesLabels() {
        ClientPreferences.setInterfaceStyle(InterfaceStyle.VANILLA);
        // The window is 376 by 266, so a 176 by 166 background centres at 100, 50, and the vanilla
        // title sits 8 right and 6 down at 108, 56.
        assertTrue(host.run("use 3 65 6").contains("minecraft:textures/gui/container/loom.png at 100,50 size 176x166\n  text \"Loom\" at 108,56"));
        ClientPreferences.setInterfaceStyle(InterfaceStyle.THEMED);
        // The themed art moves the loom title 4 pixels right to 112 and the inventory label to
        // 116, 122, while the crafting title below stays at 108, 56.
        assertTrue(host.run("use 3 65 6").contains("spruce_loom.png at 100,50 size 176x166\n  text \"Loom\" at 112,56\n  text \"Inventory\" at 116,122"));
        assertTrue(host.run("use 3 65 18").contains("\"Upgrade Gear\" at 112,60"));
        assertTrue(host.run("use 3 65 2").contains("spruce_crafting_table.png at 100,50 size 176x166\n  text \"Crafting\" at 108,56"));
        // The block at 2 65 2 gets the oak artwork from the dalmenex namespace rather than the
        // vanilla texture.
        assertTrue(host.run("use 2 65 2").contains("dalmenex:textures/gui/container/oak_crafting_table.png"));
        // Extra sprites are drawn as well, here the cartography map at 184, 73.
        assertTrue(host.run("use 3 65 10").contains("cartography_table/map at 184,73 size 33x33"));
        // A vanilla loom placed at 0 70 0 keeps the vanilla texture even in the themed style.
        replace(0, 70, 0, Blocks.LOOM);
        assertTrue(host.run("use 0 70 0").contains("minecraft:textures/gui/container/loom.png"));
        host.run("close");
    }

    private static void replace(int x, int y, int z, Block block) {
        // UPDATE_ALL makes the change reach neighbours and clients, not just the stored state.
        host.level().setBlock(new BlockPos(x, y, z), block.defaultBlockState(), Block.UPDATE_ALL);
    }
}
