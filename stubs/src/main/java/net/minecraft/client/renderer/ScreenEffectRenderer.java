// Stand-in for Minecraft's ScreenEffectRenderer: draws the fire overlay at the pose's offset.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;

public class ScreenEffectRenderer {
    public static void submitFire(PoseStack poseStack, List<String> drawn) {
        drawn.add("fire overlay at y " + poseStack.y());
    }
}
