/*
 * The mod's settings, stored as pretty-printed JSON. A new instance holds the defaults; load gives
 * them too when the file is missing or does not parse, and saveQuietly reports a failed write
 * instead of throwing.
 */
package dev.clearview.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Gson reads and writes the ten instance fields below under their own names, so each field name is
 * its JSON key, and renaming a field makes older files fall back to the default for that key.
 */
public final class ClearViewConfig {

    /**
     * Because it is static, Gson leaves it out of the JSON, and this one instance serves every
     * load and save.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Both values are kept exactly as set: nothing in this class clamps them to 0..100.
     */
    private int fireLowering;
    private int shieldLowering;
    private boolean hideFireWhenImmune;
    private boolean hidePumpkin;
    private boolean hideFrost;
    private boolean clearAir;
    private boolean clearLava;
    private boolean clearWater;
    private boolean clearPowderSnow;
    private boolean fullbright;

    /**
     * Gson builds instances through this no-argument constructor, so any key missing from the file
     * keeps the value set here; a file holding only fireLowering 70 loads with every other setting
     * at its default.
     */
    public ClearViewConfig() {
        resetToDefaults();
    }

    public static ClearViewConfig load(Path path) {
        // A missing file gives the defaults with no message and writes nothing; only saveQuietly
        // creates the file.
        if (!Files.exists(path)) {
            return new ClearViewConfig();
        }
        try (Reader reader = Files.newBufferedReader(path)) {
            ClearViewConfig config = GSON.fromJson(reader, ClearViewConfig.class);
            // Gson returns null when the input has no JSON value at all, such as an empty file,
            // hence the fallback.
            return config != null ? config : new ClearViewConfig();
        } catch (IOException | JsonParseException e) {
            System.err.println("[clearview] Could not read " + path + ", using defaults: " + e);
            return new ClearViewConfig();
        }
    }

    public void saveQuietly(Path path) {
        try {
            // The config folder is created first, so a first save works where it is missing; a
            // folder that already exists is left alone.
            Files.createDirectories(path.getParent());
            // Opening the writer truncates any earlier file, and try-with-resources flushes and
            // closes it before the outer catch can run.
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException e) {
            System.err.println("[clearview] Could not save " + path + ": " + e);
        }
    }

    public void resetToDefaults() {
        fireLowering = 40;
        shieldLowering = 50;
        hideFireWhenImmune = true;
        hidePumpkin = true;
        hideFrost = true;
        clearAir = true;
        clearLava = true;
        clearWater = true;
        clearPowderSnow = true;
        fullbright = false;
    }

    public int fireLowering() {
        return fireLowering;
    }

    public void setFireLowering(int percent) {
        fireLowering = percent;
    }

    public int shieldLowering() {
        return shieldLowering;
    }

    public void setShieldLowering(int percent) {
        shieldLowering = percent;
    }

    public boolean hideFireWhenImmune() {
        return hideFireWhenImmune;
    }

    public void setHideFireWhenImmune(boolean value) {
        hideFireWhenImmune = value;
    }

    public boolean hidePumpkin() {
        return hidePumpkin;
    }

    public void setHidePumpkin(boolean value) {
        hidePumpkin = value;
    }

    public boolean hideFrost() {
        return hideFrost;
    }

    public void setHideFrost(boolean value) {
        hideFrost = value;
    }

    public boolean clearAir() {
        return clearAir;
    }

    public void setClearAir(boolean value) {
        clearAir = value;
    }

    public boolean clearLava() {
        return clearLava;
    }

    public void setClearLava(boolean value) {
        clearLava = value;
    }

    public boolean clearWater() {
        return clearWater;
    }

    public void setClearWater(boolean value) {
        clearWater = value;
    }

    public boolean clearPowderSnow() {
        return clearPowderSnow;
    }

    public void setClearPowderSnow(boolean value) {
        clearPowderSnow = value;
    }

    public boolean fullbright() {
        return fullbright;
    }

    public void setFullbright(boolean value) {
        fullbright = value;
    }
}
