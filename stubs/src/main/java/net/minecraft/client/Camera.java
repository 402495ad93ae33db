// Stand-in for Minecraft's Camera: what the eyes are in.
package net.minecraft.client;

import net.minecraft.world.level.material.FogType;

public record Camera(FogType getFluidInCamera) {
}
