// Stand-in for Minecraft's FogRenderer: environment fog for what the camera is in, then render-distance fog.
package net.minecraft.client.renderer.fog;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.fog.environment.LavaFogEnvironment;
import net.minecraft.client.renderer.fog.environment.PowderedSnowFogEnvironment;
import net.minecraft.client.renderer.fog.environment.WaterFogEnvironment;

public class FogRenderer {
    public FogData setupFog(Camera camera, float renderDistance) {
        FogData fogData = new FogData();
        // The camera's fluid alone picks the fog here; Minecraft also weighs effects such as
        // blindness and fire resistance.
        switch (camera.getFluidInCamera()) {
            case LAVA -> new LavaFogEnvironment().setupFog(fogData);
            case WATER -> new WaterFogEnvironment().setupFog(fogData);
            case POWDER_SNOW -> new PowderedSnowFogEnvironment().setupFog(fogData);
            default -> {
                fogData.environmentalStart = renderDistance / 3;
                fogData.environmentalEnd = renderDistance;
            }
        }
        fogData.renderDistanceStart = renderDistance * 0.9F;
        fogData.renderDistanceEnd = renderDistance;
        return fogData;
    }
}
