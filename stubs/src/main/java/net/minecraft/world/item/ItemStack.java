// Stand-in for Minecraft's ItemStack under its Mojang name, the same type as class_1799.
package net.minecraft.world.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class ItemStack extends class_1799 {
    public ItemStack(class_1792 item) {
        super(item);
    }
}
