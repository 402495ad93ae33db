// Stand-in for Minecraft's WaterFogEnvironment: its own environment fog.
package net.minecraft.client.renderer.fog.environment;

import net.minecraft.client.renderer.fog.FogData;

public class WaterFogEnvironment {
    public void setupFog(FogData fogData) {
        fogData.environmentalStart = -8.0F;
        fogData.environmentalEnd = 96.0F;
    }
}
