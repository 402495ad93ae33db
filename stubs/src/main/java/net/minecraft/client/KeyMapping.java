// Stand-in for Minecraft's KeyMapping: its name, bound key and pending presses.
package net.minecraft.client;

import net.minecraft.class_2561;

public class KeyMapping {
    private final String name;
    private int key;
    private int clickCount;

    /**
     * The category is not kept, unlike Minecraft's KeyMapping.
     */
    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
    }

    public static void click(int key) {
        for (KeyMapping mapping : Minecraft.getInstance().options.keyMappings) {
            if (mapping.key == key) {
                mapping.clickCount++;
            }
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public String getName() {
        return name;
    }

    public void setKey(int key) {
        this.key = key;
    }

    /**
     * A bound key is shown as the character with its code, not by Minecraft's key names.
     */
    public class_2561 getTranslatedKeyMessage() {
        return key < 0 ? class_2561.method_43471("key.keyboard.unknown") : class_2561.method_43470(Character.toString(key));
    }
}
