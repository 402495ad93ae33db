// Stand-in for Minecraft's MobEffects (class_1294): the effects ClearView reads.
package net.minecraft;

public enum class_1294 {
    field_5918("fire_resistance"),
    field_5919("blindness"),
    field_38092("darkness");

    public final String id;

    class_1294(String id) {
        this.id = id;
    }
}
