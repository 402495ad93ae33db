// Stand-in for Minecraft's key mapping under its intermediary name class_304.
package net.minecraft;

import net.minecraft.client.KeyMapping;

public class class_304 extends KeyMapping {
    public class_304(String name, int key, String category) {
        super(name, key, category);
    }

    public boolean method_1436() {
        return consumeClick();
    }
}
