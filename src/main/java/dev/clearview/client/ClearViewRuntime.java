/*
 * Turns the config into rendering answers and input handling. It says whether to hide fire or a
 * full-screen overlay, how far to lower the fire and shield overlays, and whether to thin fog.
 * beforeKeybinds drains key presses and brings the gamma option in line with fullbright. userGamma
 * is the only mutable state. applyBrightness sets it when it replaces a non-BRIGHT gamma and
 * clears it when fullbright goes off, and beforeSave/afterSave use it to swap values around the
 * options write.
 */
package dev.clearview.client;

import dev.clearview.client.gui.ClearViewSettingsScreen;
import dev.clearview.config.ClearViewConfig;
import dev.clearview.mixin.OptionInstanceAccessor;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;

public final class ClearViewRuntime {

    private static final float MAX_FIRE_DROP = 0.25F;
    private static final float MAX_SHIELD_DROP = 0.3F;
    private static final Double BRIGHT = 16.0;

    /** Original gamma saved so the override can be undone; null while not overridden. */
    private static Object userGamma;

    private ClearViewRuntime() {}

    /**
     * Whether the first-person fire overlay should be skipped: enabled, and the
     * player is in creative mode or has fire resistance.
     */
    public static boolean hideFire() {
        class_746 player = class_310.method_1551().field_1724;
        return ClearViewClient.config().hideFireWhenImmune()
                && player != null
                && (player.method_7337() || player.method_6059(class_1294.field_5918));
    }

    /** Vertical fire-overlay drop, in relative screen height, from the fire setting. */
    public static float fireDrop() {
        // For example, a setting of 40 gives 40 / 100 * 0.25 = 0.1. The settings slider writes
        // multiples of ten from 0 to 100, keeping the result between 0 and 0.25.
        return ClearViewClient.config().fireLowering() / 100.0F * MAX_FIRE_DROP;
    }

    /** Vertical shield-overlay drop, in relative screen height. */
    public static float shieldDrop(class_1799 offhand) {
        // Only an offhand stack matching class_1802.field_8255 is lowered: a setting of 50 gives
        // 50 / 100 * 0.3 = 0.15, and any other stack gives 0.
        return offhand.method_31574(class_1802.field_8255)
                ? ClearViewClient.config().shieldLowering() / 100.0F * MAX_SHIELD_DROP
                : 0.0F;
    }

    /**
     * Whether a full-screen overlay texture should be skipped. Only the carved
     * pumpkin blur and the powder-snow frost layer are suppressed.
     */
    public static boolean hideOverlay(String texture) {
        ClearViewConfig config = ClearViewClient.config();
        // Matching is by substring, and the pumpkin test comes first, so a matching texture
        // answers with hidePumpkin alone. A texture matching neither name returns false.
        if (texture.contains("pumpkinblur")) {
            return config.hidePumpkin();
        }
        return texture.contains("powder_snow_outline") && config.hideFrost();
    }

    /**
     * Whether fog of {@code medium} should be thinned. Air and water fog stay
     * while the viewer is affected by blindness or darkness.
     */
    public static boolean clears(Medium medium, class_1297 viewer) {
        ClearViewConfig config = ClearViewClient.config();
        return switch (medium) {
            case AIR -> config.clearAir() && !blinded(viewer);
            case LAVA -> config.clearLava();
            case POWDER_SNOW -> config.clearPowderSnow();
            default -> config.clearWater() && !blinded(viewer);
        };
    }

    private static boolean blinded(class_1297 viewer) {
        // A viewer that is not a class_1309 never counts as blinded, so its air and water fog
        // follow the config alone.
        return viewer instanceof class_1309 living
                && (living.method_6059(class_1294.field_5919) || living.method_6059(class_1294.field_38092));
    }

    /**
     * Runs before vanilla keybinding handling: processes the fullbright toggle
     * and the settings key.
     */
    public static void beforeKeybinds() {
        class_310 mc = class_310.method_1551();
        ClearViewConfig config = ClearViewClient.config();

        class_304 key = ClearViewClient.fullbrightKey();
        // method_1436 is called until it returns false, so each true result flips fullbright once
        // and saves. Two presses in one call end at the starting state. The message is skipped
        // when there is no player.
        while (key != null && key.method_1436()) {
            config.setFullbright(!config.fullbright());
            ClearViewClient.saveConfig();
            if (mc.field_1724 != null) {
                Messages.overlay(mc.field_1724, class_2561.method_43471(
                        config.fullbright() ? "clearview.message.fullbright.on" : "clearview.message.fullbright.off"));
            }
        }

        boolean openSettings = false;
        key = ClearViewClient.settingsKey();
        // Presses are drained the same way but only recorded, so several presses still open a
        // single screen.
        while (key != null && key.method_1436()) {
            openSettings = true;
        }

        // Keep the gamma override in sync with the config.
        applyBrightness();

        if (openSettings) {
            ClearViewSettingsScreen.open(mc);
        }
    }

    /**
     * Forces the render gamma to the maximum while fullbright is on, restoring
     * the player's own value when it is off. Idempotent.
     */
    public static void applyBrightness() {
        OptionInstanceAccessor option = (OptionInstanceAccessor) class_310.method_1551().field_1690.method_42473();
        Object current = option.clearview$value();

        if (ClearViewClient.config().fullbright()) {
            // The user's value is captured only when the option is not already BRIGHT, so repeated
            // calls never overwrite it with 16.0.
            if (!BRIGHT.equals(current)) {
                userGamma = current;
                option.clearview$setValue(BRIGHT);
            }
        } else if (userGamma != null) {
            // Restores only if the value is still BRIGHT, so a gamma changed elsewhere during the
            // override is kept. userGamma is cleared either way.
            if (BRIGHT.equals(current)) {
                option.clearview$setValue(userGamma);
            }
            userGamma = null;
        }
    }

    /**
     * While the gamma option is forced to the max, restores the player's value
     * before the options are written, so the forced value is not persisted.
     * A no-op while not overridden.
     */
    public static void beforeSave(Object gamma) {
        // Meant to bracket the write together with afterSave. If afterSave is skipped, the next
        // applyBrightness sees a non-BRIGHT value and forces BRIGHT again.
        if (userGamma != null) {
            ((OptionInstanceAccessor) gamma).clearview$setValue(userGamma);
        }
    }

    /** Re-forces the max gamma after the options were written. */
    public static void afterSave(Object gamma) {
        if (userGamma != null) {
            ((OptionInstanceAccessor) gamma).clearview$setValue(BRIGHT);
        }
    }
}
