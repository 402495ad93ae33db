/*
 * Drives the mod end to end in a game booted under Fabric in a fresh temporary folder, through
 * Launcher's actions, and checks fog values, the text lines a rendered frame returns, the gamma in
 * force and the saved files. The config here is the live instance the mod reads, so a setter
 * affects the next frame or fog call without any save.
 */
package dev.clearview.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.clearview.client.gui.ClearViewSettingsScreen;
import dev.clearview.config.ClearViewConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import host.Launcher;

import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_437;
import net.minecraft.class_746;
import net.minecraft.client.Camera;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.FogRenderer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.FogType;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameTest {

    @TempDir
    Path dir;
    Minecraft game;
    class_746 player;
    ClearViewConfig config;
    Path configFile;

    @BeforeEach
    void boot() throws Exception {
        // Launcher.boot builds a new Minecraft each time, and each test gets its own temporary
        // folder, so game state and files start empty.
        Launcher.boot("fabric", dir);
        game = Launcher.game;
        player = game.player;
        config = ClearViewClient.config();
        configFile = dir.resolve("config/clearview.json");
    }

    private static void act(String line) throws Exception {
        Launcher.act(line.split(" "));
    }

    private List<String> shown() {
        // These are the labels of the open screen's widgets in their order, so tests pick one by
        // index, for example 0 for the fire slider and 4 for Hide Frost.
        return game.field_1755.widgets.stream().map(widget -> widget.method_25369().getString()).toList();
    }

    private FogData fog(FogType in) {
        // The 192 is the render distance passed in, so an asserted 192 below means that distance
        // was left as it was.
        return new FogRenderer().setupFog(new Camera(in), 192.0F);
    }

    private String frame() {
        return new GameRenderer().render(player).toString();
    }

    @Test
    void fogIsThinnedPerMediumAndKeptWhileBlind() {
        FogData air = fog(FogType.NONE);
        assertEquals(List.of(512.0F, 1024.0F), List.of(air.environmentalStart, air.renderDistanceEnd));
        player.effects.add(class_1294.field_5919);
        // With field_5919 on the player, the fog is not thinned: the start is 64 and the end is
        // the 192 render distance.
        assertEquals(List.of(64.0F, 192.0F), List.of(fog(FogType.NONE).environmentalStart, fog(FogType.NONE).renderDistanceEnd));
        player.effects.remove(class_1294.field_5919);
        player.effects.add(class_1294.field_38092);
        assertEquals(192.0F, fog(FogType.NONE).environmentalEnd);
        // These ends match Medium's LAVA, WATER and POWDER_SNOW ends of 16, 256 and 32.
        assertEquals(List.of(16.0F, 256.0F, 32.0F), ends());
        config.setClearLava(false);
        config.setClearWater(false);
        config.setClearPowderSnow(false);
        // With clearing off for those three media, the game's own ends of 1, 96 and 2 come back.
        assertEquals(List.of(1.0F, 96.0F, 2.0F), ends());
    }

    private List<Float> ends() {
        return List.of(fog(FogType.LAVA).environmentalEnd, fog(FogType.WATER).environmentalEnd,
                fog(FogType.POWDER_SNOW).environmentalEnd);
    }

    @Test
    void fireIsSkippedWhenImmuneElseLowered() {
        player.burning = true;
        player.creative = true;
        // Creative mode counts as immune here, so with the default hideFireWhenImmune the fire
        // overlay is not drawn at all.
        assertFalse(frame().contains("fire"));
        player.creative = false;
        player.effects.add(class_1294.field_5918);
        assertFalse(frame().contains("fire"));
        player.effects.clear();
        // The default fireLowering of 40 draws the overlay at y -0.1, and 80 gives -0.2; both fit
        // an offset of -percent/400.
        assertTrue(frame().contains("fire overlay at y -0.1,"));
        config.setHideFireWhenImmune(false);
        player.creative = true;
        config.setFireLowering(80);
        assertTrue(frame().contains("fire overlay at y -0.2,"));
    }

    @Test
    void shieldArmIsLoweredOtherItemsAreNot() {
        player.offHand = new ItemStack(class_1802.field_8255);
        // Only the shield arm moves: the default shieldLowering of 50 puts it at -0.15, while the
        // main hand stays at 0.0.
        assertTrue(frame().contains("main hand arm with air at y 0.0, off hand arm with shield at y -0.15"));
    }

    @Test
    void pumpkinAndFrostOverlaysAreSkippedPerSetting() {
        player.wearsPumpkin = true;
        player.eyesIn = FogType.POWDER_SNOW;
        assertFalse(frame().contains("overlay"));
        config.setHidePumpkin(false);
        assertTrue(frame().endsWith("overlay textures/misc/pumpkinblur.png]"));
        config.setHidePumpkin(true);
        config.setHideFrost(false);
        assertTrue(frame().endsWith("y 0.0, overlay textures/misc/powder_snow_outline.png]"));
    }

    @Test
    void optionsFileGetsThePlayersGammaWhileFullbright() throws Exception {
        // 71 is GLFW's code for G, the fullbright key, which is listed as Toggle Fullbright: G
        // further down.
        act("key 71");
        game.options.save();
        // The saved file keeps the player's 0.5, while the running game still uses the forced
        // 16.0.
        assertEquals("gamma:0.5", Files.readString(dir.resolve("options.txt")).trim());
        assertEquals(16.0, game.options.gamma().get());
    }

    @Test
    void fullbrightKeyFlipsSavesAndForcesGamma() throws Exception {
        act("key 71");
        assertTrue(ClearViewConfig.load(configFile).fullbright());
        assertEquals("Fullbright on", player.overlayMessages.get(0).getString());
        assertEquals(16.0, game.options.gamma().get());
        act("key 71");
        assertEquals("Fullbright off", player.overlayMessages.get(1).getString());
        assertEquals(0.5, game.options.gamma().get());
        // Two presses are queued before one tick, and each one toggles, so from off the setting
        // goes on and then off again.
        KeyMapping.click(71);
        act("key 71");
        assertFalse(config.fullbright());
    }

    @Test
    void boundSettingsKeyOpensOneScreen() throws Exception {
        act("bind key.clearview.settings 79");
        KeyMapping.click(79);
        act("key 79");
        assertInstanceOf(ClearViewSettingsScreen.class, game.field_1755);
        assertFalse(Files.exists(configFile), "a second screen would have removed the first and saved");
    }

    @Test
    void settingsFormChangesTheConfigAndDoneWritesIt() throws Exception {
        act("config");
        act("click Hide Frost");
        assertFalse(config.hideFrost());
        assertEquals("Hide Frost: OFF", shown().get(4));
        // Slider positions land on whole tens: 0.34 gives 30 and 0.35 gives 40.
        act("slide Fire 0.34");
        assertEquals(30, config.fireLowering());
        assertEquals("Fire Lowering: 30%", shown().get(0));
        act("slide Shield 0.35");
        assertEquals(40, config.shieldLowering());
        act("slide Shield 0");
        assertEquals("Shield Lowering: OFF", shown().get(2));
        act("click Fullbright");
        assertEquals(16.0, game.options.gamma().get());
        assertFalse(Files.exists(configFile));
        // Done writes the config, with the shield value at the last slid 0, and returns to the
        // Mods screen that opened the form.
        act("click Done");
        assertEquals("Mods", game.field_1755.field_22785.getString());
        assertEquals(0, ClearViewConfig.load(configFile).shieldLowering());
    }

    @Test
    void keyBindsButtonListsTheModKeys() throws Exception {
        act("config");
        class_437 settings = game.field_1755;
        act("click Key Binds");
        // The settings key starts unbound, and this list's own Done goes back to the settings
        // screen it came from.
        assertEquals(List.of("Toggle Fullbright: G", "Open ClearView Settings: Not Bound", "Done"), shown());
        act("click Done");
        assertEquals(settings, game.field_1755);
    }

    @Test
    void resetBringsDefaultsBackOnAFreshScreen() throws Exception {
        act("config");
        class_437 before = game.field_1755;
        act("slide Fire 1");
        act("click Fullbright");
        act("click Reset");
        // Reset also drops fullbright's forced gamma and opens a new screen whose fire slider
        // shows the default 40%.
        assertEquals(0.5, game.options.gamma().get());
        assertNotSame(before, game.field_1755);
        assertEquals("Fire Lowering: 40%", shown().get(0));
        act("click Done");
        assertEquals("Mods", game.field_1755.field_22785.getString());
    }
}
