// Stand-in for Minecraft's FogData: where environment and render-distance fog start and end.
package net.minecraft.client.renderer.fog;

public class FogData {
    public float environmentalStart;
    public float environmentalEnd;
    public float renderDistanceStart;
    public float renderDistanceEnd;
}
