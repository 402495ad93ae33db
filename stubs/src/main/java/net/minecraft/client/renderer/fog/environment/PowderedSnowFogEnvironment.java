// Stand-in for Minecraft's PowderedSnowFogEnvironment: its own environment fog.
package net.minecraft.client.renderer.fog.environment;

import net.minecraft.client.renderer.fog.FogData;

public class PowderedSnowFogEnvironment {
    public void setupFog(FogData fogData) {
        fogData.environmentalStart = 0.0F;
        fogData.environmentalEnd = 2.0F;
    }
}
