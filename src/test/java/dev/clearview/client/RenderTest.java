package dev.clearview.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import dev.clearview.config.ClearViewConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import host.Launcher;

import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_746;
import net.minecraft.client.Camera;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.FogRenderer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.FogType;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenderTest {

    @TempDir
    Path dir;
    ClearViewConfig config;
    class_746 player;

    @BeforeEach
    void boot() throws Exception {
        Launcher.boot("fabric", dir);
        config = ClearViewClient.config();
        player = Launcher.game.player;
    }

    private FogData fog(FogType in) {
        return new FogRenderer().setupFog(new Camera(in), 192.0F);
    }

    private List<String> frame() {
        return new GameRenderer().render(player);
    }

    @Test
    void fogIsThinnedPerMediumAndKeptWhileBlind() {
        FogData air = fog(FogType.NONE);
        assertEquals(List.of(512.0F, 1024.0F, 512.0F, 1024.0F),
                List.of(air.environmentalStart, air.environmentalEnd, air.renderDistanceStart, air.renderDistanceEnd));
        for (class_1294 effect : List.of(class_1294.field_5919, class_1294.field_38092)) {
            player.effects.add(effect);
            assertEquals(64.0F, fog(FogType.NONE).environmentalStart);
            assertEquals(192.0F, fog(FogType.NONE).renderDistanceEnd);
            player.effects.clear();
        }
        assertEquals(16.0F, fog(FogType.LAVA).environmentalEnd);
        assertEquals(256.0F, fog(FogType.WATER).environmentalEnd);
        assertEquals(32.0F, fog(FogType.POWDER_SNOW).environmentalEnd);
        config.setClearLava(false);
        config.setClearWater(false);
        config.setClearPowderSnow(false);
        assertEquals(1.0F, fog(FogType.LAVA).environmentalEnd);
        assertEquals(96.0F, fog(FogType.WATER).environmentalEnd);
        assertEquals(2.0F, fog(FogType.POWDER_SNOW).environmentalEnd);
        assertEquals(172.8F, fog(FogType.WATER).renderDistanceStart, 0.001F);
    }

    @Test
    void fireIsSkippedWhenImmuneElseLowered() {
        player.burning = true;
        player.creative = true;
        assertFalse(frame().toString().contains("fire"));
        player.creative = false;
        player.effects.add(class_1294.field_5918);
        assertFalse(frame().toString().contains("fire"));
        player.effects.clear();
        assertEquals("fire overlay at y -0.1", frame().get(1));
        config.setHideFireWhenImmune(false);
        player.creative = true;
        config.setFireLowering(80);
        assertEquals("fire overlay at y -0.2", frame().get(1));
    }

    @Test
    void shieldArmIsLoweredOtherItemsAreNot() {
        player.offHand = new ItemStack(class_1802.field_8255);
        assertEquals(List.of("main hand arm with air at y 0.0", "off hand arm with shield at y -0.15"),
                frame().subList(1, 3));
    }

    @Test
    void pumpkinAndFrostOverlaysAreSkippedPerSetting() {
        player.wearsPumpkin = true;
        player.eyesIn = FogType.POWDER_SNOW;
        assertEquals(3, frame().size());
        config.setHidePumpkin(false);
        assertEquals("overlay minecraft:textures/misc/pumpkinblur.png", frame().get(3));
        config.setHidePumpkin(true);
        config.setHideFrost(false);
        assertEquals(List.of("overlay minecraft:textures/misc/powder_snow_outline.png"), frame().subList(3, 4));
    }

    @Test
    void optionsFileGetsThePlayersGammaWhileFullbright() throws Exception {
        config.setFullbright(true);
        Launcher.game.method_1508();
        assertEquals(16.0, Launcher.game.options.gamma().get());
        Launcher.game.options.save();
        assertEquals("gamma:0.5", Files.readString(dir.resolve("options.txt")).trim());
        assertEquals(16.0, Launcher.game.options.gamma().get());
    }
}
