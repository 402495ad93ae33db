// Stand-in for Minecraft's LavaFogEnvironment: its own environment fog.
package net.minecraft.client.renderer.fog.environment;

import net.minecraft.client.renderer.fog.FogData;

public class LavaFogEnvironment {
    public void setupFog(FogData fogData) {
        fogData.environmentalStart = 0.25F;
        fogData.environmentalEnd = 1.0F;
    }
}
