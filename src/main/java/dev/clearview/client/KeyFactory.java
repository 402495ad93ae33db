/*
 * Builds each key binding with its default key code under the shared clearview category.
 */
package dev.clearview.client;

import net.minecraft.class_304;

final class KeyFactory {

    private KeyFactory() {}

    static class_304 create(String name, int defaultKey) {
        return new class_304(name, defaultKey, "key.category.clearview.main");
    }
}
