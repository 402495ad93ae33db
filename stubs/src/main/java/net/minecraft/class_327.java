// Stand-in for Minecraft's Font (class_327).
package net.minecraft;

public class class_327 {
}
