/*
 * Boots the game under each loader with a config file that sets only fireLowering to 70. It then
 * checks that the mod read that file from the game's config folder and registered its two keys in
 * order. It also checks that the loader's config-screen hook opens a settings screen showing 70%,
 * and that Done on that screen returns to its Mods parent.
 */
package dev.clearview.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import dev.clearview.client.gui.ClearViewSettingsScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import host.Launcher;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class StartTest {

    @TempDir
    Path dir;

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "neoforge"})
    void loaderStartsTheModAndOffersItsScreen(String loader) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/clearview.json"), "{\"fireLowering\": 70}");
        Launcher.boot(loader, dir);

        assertEquals(dir.resolve("config/clearview.json"), ClearViewClient.configPath());
        // Keys missing from the file keep their defaults, and only fireLowering comes from the
        // file.
        assertEquals(70, ClearViewClient.config().fireLowering());
        List<?> registered = Launcher.game.options.keyMappings;
        assertEquals(2, registered.size());
        assertSame(ClearViewClient.fullbrightKey(), registered.get(0));
        assertSame(ClearViewClient.settingsKey(), registered.get(1));

        Launcher.act("config".split(" "));
        assertInstanceOf(ClearViewSettingsScreen.class, Launcher.game.field_1755);
        assertEquals("Fire Lowering: 70%", Launcher.game.field_1755.widgets.get(0).method_25369().getString());
        Launcher.act("click Done".split(" "));
        assertEquals("Mods", Launcher.game.field_1755.field_22785.getString());
    }
}
