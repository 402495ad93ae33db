/*
 * Registers a key binding through Fabric's KeyBindingHelper and returns the instance it hands
 * back.
 */
package dev.clearview.client;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

public final class KeyRegistrar {

    private KeyRegistrar() {}

    public static class_304 register(class_304 key) {
        return KeyBindingHelper.registerKeyBinding(key);
    }
}
