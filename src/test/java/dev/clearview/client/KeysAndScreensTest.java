package dev.clearview.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.clearview.client.gui.ClearViewSettingsScreen;
import dev.clearview.config.ClearViewConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import host.Launcher;

import net.minecraft.class_437;
import net.minecraft.class_6599;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeysAndScreensTest {

    @TempDir
    Path dir;
    Minecraft game;
    Path configFile;

    @BeforeEach
    void boot() throws Exception {
        Launcher.boot("fabric", dir);
        game = Launcher.game;
        configFile = dir.resolve("config/clearview.json");
    }

    private static void act(String line) {
        Launcher.act(line.split(" "));
    }

    private List<String> shown() {
        return game.field_1755.widgets.stream().map(widget -> widget.method_25369().getString()).toList();
    }

    @Test
    void fullbrightKeyFlipsSavesAndForcesGamma() throws Exception {
        act("key 71");
        assertTrue(ClearViewClient.config().fullbright());
        assertTrue(ClearViewConfig.load(configFile).fullbright());
        assertEquals("Fullbright on", game.player.overlayMessages.get(0).getString());
        assertEquals(16.0, game.options.gamma().get());
        act("key 71");
        assertEquals("Fullbright off", game.player.overlayMessages.get(1).getString());
        assertEquals(0.5, game.options.gamma().get());
        KeyMapping.click(71);
        act("key 71");
        assertFalse(ClearViewClient.config().fullbright());
    }

    @Test
    void boundSettingsKeyOpensOneScreen() {
        act("key 79");
        assertNull(game.field_1755);
        act("bind key.clearview.settings 79");
        KeyMapping.click(79);
        act("key 79");
        assertInstanceOf(ClearViewSettingsScreen.class, game.field_1755);
        assertFalse(Files.exists(configFile), "a second screen would have removed the first and saved");
    }

    @Test
    void settingsFormWritesEachChange() {
        act("config");
        act("click Hide Frost");
        assertFalse(ClearViewClient.config().hideFrost());
        assertEquals("Hide Frost: OFF", shown().get(4));
        act("slide Fire 0.34");
        assertEquals(30, ClearViewClient.config().fireLowering());
        assertEquals("Fire Lowering: 30%", shown().get(0));
        act("slide Shield 0.35");
        assertEquals(40, ClearViewClient.config().shieldLowering());
        act("slide Shield 0");
        assertEquals("Shield Lowering: OFF", shown().get(2));
        act("click Fullbright");
        assertEquals(16.0, game.options.gamma().get());
    }

    @Test
    void keyBindsButtonListsTheModKeys() {
        act("config");
        class_437 settings = game.field_1755;
        act("click Key Binds");
        assertInstanceOf(class_6599.class, game.field_1755);
        assertEquals(List.of("Toggle Fullbright: G", "Open ClearView Settings: Not Bound", "Done"), shown());
        act("click Done");
        assertEquals(settings, game.field_1755);
    }

    @Test
    void resetBringsDefaultsBackOnAFreshScreen() {
        act("config");
        class_437 before = game.field_1755;
        act("slide Fire 1");
        act("click Fullbright");
        act("click Reset");
        assertEquals(40, ClearViewClient.config().fireLowering());
        assertEquals(0.5, game.options.gamma().get());
        assertNotSame(before, game.field_1755);
        assertEquals("Fire Lowering: 40%", shown().get(0));
        act("click Done");
        assertEquals("Mods", game.field_1755.field_22785.getString());
    }

    @Test
    void doneGoesBackAndWritesTheConfig() {
        act("config");
        act("click Clear Lava");
        assertFalse(Files.exists(configFile));
        act("click Done");
        assertEquals("Mods", game.field_1755.field_22785.getString());
        assertFalse(ClearViewConfig.load(configFile).clearLava());
    }
}
