/*
 * Builds the clearview form from the shared config. Each toggle and slider reads its starting
 * value from ClearViewConfig when it is built and writes back through a setter. The fullbright
 * toggle and the reset button also call applyBrightness, so gamma follows the config immediately.
 * Reset replaces the whole screen, so every widget shows the defaults.
 */
package dev.clearview.client.gui;

import dev.clearview.client.ClearViewClient;
import dev.clearview.client.ClearViewRuntime;
import dev.clearview.config.ClearViewConfig;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_339;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

/**
 * Settings screen for clearview: per-overlay / per-fog controls plus shortcuts
 * into Minecraft's Key Binds screen and a reset. Every change applies instantly
 * and is persisted when the screen is removed.
 */
public final class ClearViewSettingsScreen extends ClearViewOptionsScreen {

    /**
     * Every button and slider uses this width, which fills one of the columns that
     * ClearViewOptionsScreen places 10 pixels apart.
     */
    private static final int WIDTH = 150;
    private static final int HEIGHT = 20;

    public ClearViewSettingsScreen(class_437 lastScreen, class_315 options) {
        super(lastScreen, options, class_2561.method_43471("clearview.options.title"));
    }

    public static void open(class_310 client) {
        // Opened with no parent screen, using the client's field_1690 as the options.
        ScreenOpener.open(client, new ClearViewSettingsScreen(null, client.field_1690));
    }

    @Override
    protected void addOptions() {
        // Every widget captures this one instance, so the setters mutate the object that
        // ClearViewClient.config() returns.
        ClearViewConfig config = ClearViewClient.config();

        addHeader(class_2561.method_43471("clearview.options.section.overlays"));
        addRow(
                new LoweringSlider("clearview.options.fire", config.fireLowering(), config::setFireLowering),
                toggle("clearview.options.fire_immune", config::hideFireWhenImmune, config::setHideFireWhenImmune));
        addRow(
                new LoweringSlider("clearview.options.shield", config.shieldLowering(), config::setShieldLowering),
                toggle("clearview.options.pumpkin", config::hidePumpkin, config::setHidePumpkin));
        addRow(toggle("clearview.options.frost", config::hideFrost, config::setHideFrost), null);

        addHeader(class_2561.method_43471("clearview.options.section.fog"));
        addRow(
                toggle("clearview.options.air", config::clearAir, config::setClearAir),
                toggle("clearview.options.lava", config::clearLava, config::setClearLava));
        addRow(
                toggle("clearview.options.water", config::clearWater, config::setClearWater),
                toggle("clearview.options.powder_snow", config::clearPowderSnow, config::setClearPowderSnow));

        addHeader(class_2561.method_43471("clearview.options.section.brightness"));
        addRow(
                toggle("clearview.options.fullbright", config::fullbright,
                        value -> {
                            config.setFullbright(value);
                            // Applied at once so gamma changes while the screen is still open,
                            // instead of waiting for the next beforeKeybinds.
                            ClearViewRuntime.applyBrightness();
                        }),
                keyBindsButton());

        addRow(resetButton(config), null);
    }

    @Override
    public void method_25432() {
        // The config is written only here; changes made while the screen is open stay in memory
        // until it is removed.
        super.method_25432();
        ClearViewClient.saveConfig();
    }

    private class_339 keyBindsButton() {
        return class_4185.method_46430(
                        class_2561.method_43471("clearview.options.keys"),
                        button -> ScreenOpener.open(field_22787, KeyBinds.screen(this, field_21336)))
                .method_46432(WIDTH)
                .method_46436(class_7919.method_47407(class_2561.method_43471("clearview.options.keys.tooltip")))
                .method_46431();
    }

    private class_339 resetButton(ClearViewConfig config) {
        return class_4185.method_46430(
                        class_2561.method_43471("clearview.options.reset"),
                        button -> {
                            // Order matters: defaults first, then applyBrightness so gamma follows
                            // the reset fullbright value, then a fresh screen, because widgets
                            // read their values only when built. The new screen keeps this one's
                            // field_21335 as its parent.
                            config.resetToDefaults();
                            ClearViewRuntime.applyBrightness();
                            ScreenOpener.open(field_22787,
                                    new ClearViewSettingsScreen(this.field_21335, this.field_21336));
                        })
                .method_46432(WIDTH)
                .method_46436(class_7919.method_47407(class_2561.method_43471("clearview.options.reset.tooltip")))
                .method_46431();
    }

    private static class_339 toggle(String key, BooleanSupplier getter, Consumer<Boolean> setter) {
        return class_4185.method_46430(
                        toggleLabel(key, getter.getAsBoolean()),
                        button -> {
                            // The label is rebuilt from the getter after the setter runs, so it
                            // reflects the stored value.
                            setter.accept(!getter.getAsBoolean());
                            button.method_25355(toggleLabel(key, getter.getAsBoolean()));
                        })
                .method_46432(WIDTH)
                .method_46436(class_7919.method_47407(class_2561.method_43471(key + ".tooltip")))
                .method_46431();
    }

    private static class_2561 toggleLabel(String key, boolean on) {
        class_2561 state = class_2561.method_43471(on ? "options.on" : "options.off");
        // Combines the translated caption with the on or off word through the
        // options.generic_value translation.
        return class_2561.method_43469("options.generic_value", class_2561.method_43471(key), state);
    }

    /** Percentage slider used for the overlay-lowering controls, snapped to tens. */
    private static final class LoweringSlider extends class_357 {

        /**
         * The slider's value from 0 to 1 maps linearly onto percent; for example, 0.4 means 40.
         */
        private static final int RANGE = 100;

        private final String captionKey;
        private final IntConsumer onChange;

        LoweringSlider(String captionKey, int initial, IntConsumer onChange) {
            // The initial percent becomes the 0 to 1 value that super expects. method_25346 then
            // replaces the placeholder label so the starting value shows at once.
            super(0, 0, WIDTH, HEIGHT, class_2561.method_43473(), initial / (double) RANGE);
            this.captionKey = captionKey;
            this.onChange = onChange;
            method_47400(class_7919.method_47407(class_2561.method_43471(captionKey + ".tooltip")));
            method_25346();
        }

        private int current() {
            // Rounds to a whole percent, then to the nearest ten: 0.34 gives 34 and then 30, while
            // 0.35 gives 35, and 3.5 rounds up to 40.
            int raw = (int) Math.round(field_22753 * RANGE);
            return Math.round(raw / 10.0F) * 10; // snap to whole tens
        }

        @Override
        protected void method_25346() {
            int percent = current();
            // Zero shows the off text instead of 0%.
            class_2561 shown = percent == 0
                    ? class_2561.method_43471("options.off")
                    : class_2561.method_43470(percent + "%");
            method_25355(class_2561.method_43469(
                    "options.generic_value", class_2561.method_43471(captionKey), shown));
        }

        @Override
        protected void method_25344() {
            int percent = current();
            // Writes the snapped value back so the handle jumps to the ten it reports, then passes
            // that percent to the config setter.
            field_22753 = percent / (double) RANGE;
            onChange.accept(percent);
        }
    }
}
