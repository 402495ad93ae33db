/*
 * Switches the client to the given screen by passing it to method_1507.
 */
package dev.clearview.client.gui;

import net.minecraft.class_310;
import net.minecraft.class_437;

/** Centralised screen transitions for the settings and key-binding flows. */
final class ScreenOpener {

    private ScreenOpener() {}

    static void open(class_310 client, class_437 screen) {
        client.method_1507(screen);
    }
}
