// Stand-in for NeoForge's RegisterKeyMappingsEvent, posted on the mod bus: registers key mappings with the game.
package net.neoforged.neoforge.client.event;

import net.minecraft.class_315;
import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    private final class_315 options;

    public RegisterKeyMappingsEvent(class_315 options) {
        this.options = options;
    }

    public void register(KeyMapping key) {
        options.keyMappings.add(key);
    }
}
