// Stand-in for Minecraft's InputConstants (class_3675): the unbound key.
package net.minecraft;

public final class class_3675 {
    public static final class_306 field_16237 = new class_306(-1);

    public record class_306(int method_1444) {
    }
}
