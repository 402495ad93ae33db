/*
 * Tests ClearViewConfig's file handling on its own. Values set before saveQuietly come back from
 * load, even when the save goes into a config folder that does not exist yet. A missing or
 * malformed file gives the defaults.
 */
package dev.clearview.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClearViewConfigTest {

    @TempDir
    Path dir;

    @Test
    void roundTripsThroughTheFile() {
        ClearViewConfig config = new ClearViewConfig();
        config.setFireLowering(70);
        config.setShieldLowering(20);
        config.setHidePumpkin(false);
        config.setClearWater(false);
        config.setFullbright(true);
        Path file = dir.resolve("config/clearview.json");
        config.saveQuietly(file);

        ClearViewConfig loaded = ClearViewConfig.load(file);
        assertEquals(70, loaded.fireLowering());
        assertEquals(20, loaded.shieldLowering());
        assertFalse(loaded.hidePumpkin());
        assertFalse(loaded.clearWater());
        // clearLava was never set, so its default of true survives the round trip.
        assertTrue(loaded.clearLava());
        assertTrue(loaded.fullbright());
    }

    @Test
    void missingOrGarbledFileGivesDefaults() throws Exception {
        assertEquals(40, ClearViewConfig.load(dir.resolve("missing.json")).fireLowering());
        // The unclosed array makes Gson throw, and load turns that into the defaults.
        Path garbled = Files.writeString(dir.resolve("garbled.json"), "{\"fireLowering\": [oops");
        ClearViewConfig config = ClearViewConfig.load(garbled);
        assertEquals(40, config.fireLowering());
        assertTrue(config.hidePumpkin());
    }
}
