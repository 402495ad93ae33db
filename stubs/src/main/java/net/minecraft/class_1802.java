// Stand-in for Minecraft's Items (class_1802): air and the shield.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = new class_1792("air");
    public static final class_1792 field_8255 = new class_1792("shield");
}
