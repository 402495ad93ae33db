/*
 * Holds the state shared across the client code: the loaded config, the file it lives in, and the
 * two key bindings. init must run first to resolve the path and load the config. Until then
 * config() returns a default instance and configPath() returns null. The create methods build the
 * bindings, and setKeys stores them. Both key getters return null before setKeys, which is why
 * ClearViewRuntime checks them for null.
 */
package dev.clearview.client;

import dev.clearview.config.ClearViewConfig;

import java.nio.file.Path;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public final class ClearViewClient {

    public static final String MOD_ID = "clearview";

    private static ClearViewConfig config = new ClearViewConfig();
    private static Path configPath;

    private static class_304 fullbrightKey;
    private static class_304 settingsKey;

    private ClearViewClient() {}

    public static void init(Path configDir) {
        // The file is named after MOD_ID inside the given directory, for example
        // <dir>/clearview.json.
        configPath = configDir.resolve(MOD_ID + ".json");
        config = ClearViewConfig.load(configPath);
    }

    public static class_304 createFullbrightKey() {
        return KeyFactory.create("key." + MOD_ID + ".fullbright", GLFW.GLFW_KEY_G);
    }

    public static class_304 createSettingsKey() {
        return KeyFactory.create(
                "key." + MOD_ID + ".settings",
                class_3675.field_16237.method_1444());
    }

    public static void setKeys(class_304 fullbright, class_304 settings) {
        fullbrightKey = fullbright;
        settingsKey = settings;
    }

    public static class_304 fullbrightKey() {
        return fullbrightKey;
    }

    public static class_304 settingsKey() {
        return settingsKey;
    }

    public static ClearViewConfig config() {
        return config;
    }

    public static Path configPath() {
        return configPath;
    }

    /** Persists the current config to disk. */
    public static void saveConfig() {
        config.saveQuietly(configPath);
    }
}
