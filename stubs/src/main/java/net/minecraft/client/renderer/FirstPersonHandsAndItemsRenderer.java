// Stand-in for Minecraft's FirstPersonHandsAndItemsRenderer: draws an arm with its item at the pose's offset.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class FirstPersonHandsAndItemsRenderer {
    public void submitArmWithItem(String arm, ItemStack stack, PoseStack poseStack, List<String> drawn) {
        drawn.add(arm + " arm with " + stack.method_7909().id() + " at y " + poseStack.y());
    }
}
