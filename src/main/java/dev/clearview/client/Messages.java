/*
 * Sends the given text to the player through method_7353, with the flag set to true.
 */
package dev.clearview.client;

import net.minecraft.class_2561;
import net.minecraft.class_746;

final class Messages {

    private Messages() {}

    static void overlay(class_746 player, class_2561 message) {
        player.method_7353(message, true);
    }
}
