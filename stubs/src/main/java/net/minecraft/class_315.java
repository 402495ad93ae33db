// Stand-in for Minecraft's options (intermediary name class_315): the gamma option and the registered key mappings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.OptionInstance;

public class class_315 {
    protected final OptionInstance<Double> gamma = new OptionInstance<>(0.5);
    public final List<KeyMapping> keyMappings = new ArrayList<>();

    public OptionInstance<Double> method_42473() {
        return gamma;
    }
}
