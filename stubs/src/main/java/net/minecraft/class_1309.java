// Stand-in for Minecraft's LivingEntity (class_1309): its active effects.
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public class class_1309 extends class_1297 {
    public final Set<class_1294> effects = EnumSet.noneOf(class_1294.class);

    public boolean method_6059(class_1294 effect) {
        return effects.contains(effect);
    }
}
