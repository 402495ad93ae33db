// Stand-in for Minecraft's GameRenderer: one frame's fog, fire overlay, arms and full-screen overlays.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_746;
import net.minecraft.client.Camera;
import net.minecraft.client.gui.Hud;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.FogRenderer;

public class GameRenderer {
    public List<String> render(class_746 player) {
        List<String> drawn = new ArrayList<>();
        // The render distance is fixed at 192 here rather than read from the options.
        FogData fog = new FogRenderer().setupFog(new Camera(player.eyesIn), 192.0F);
        drawn.add("fog environment " + fog.environmentalStart + " to " + fog.environmentalEnd
                + ", render distance " + fog.renderDistanceStart + " to " + fog.renderDistanceEnd);
        if (player.burning) {
            ScreenEffectRenderer.submitFire(new PoseStack(), drawn);
        }
        FirstPersonHandsAndItemsRenderer hands = new FirstPersonHandsAndItemsRenderer();
        hands.submitArmWithItem("main hand", player.mainHand, new PoseStack(), drawn);
        hands.submitArmWithItem("off hand", player.offHand, new PoseStack(), drawn);
        new Hud().extract(player, drawn);
        return drawn;
    }
}
