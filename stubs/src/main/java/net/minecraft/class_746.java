// Stand-in for Minecraft's LocalPlayer (class_746): game mode, state, items in hand and overlay messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.FogType;

public class class_746 extends class_1309 {
    public boolean creative;
    public boolean burning;
    public boolean wearsPumpkin;
    public FogType eyesIn = FogType.NONE;
    public ItemStack mainHand = new ItemStack(class_1802.field_8162);
    public ItemStack offHand = new ItemStack(class_1802.field_8162);
    public final List<class_2561> overlayMessages = new ArrayList<>();

    public boolean method_7337() {
        return creative;
    }

    /**
     * Non-overlay messages are dropped here, while Minecraft puts them in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) {
            overlayMessages.add(message);
        }
    }
}
