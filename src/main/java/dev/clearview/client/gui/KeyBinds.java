/*
 * Builds a class_6599 screen over the given parent and options; the settings screen's keys button
 * opens it.
 */
package dev.clearview.client.gui;

import net.minecraft.class_315;
import net.minecraft.class_437;
import net.minecraft.class_6599;

/** Opens Minecraft's own Key Binds screen for editing key-mappings. */
final class KeyBinds {

    private KeyBinds() {}

    static class_437 screen(class_437 parent, class_315 options) {
        return new class_6599(parent, options);
    }
}
