/*
 * Client-only NeoForge entry point that starts the shared client code with the config directory,
 * creates its two key mappings, registers them on the mod bus and provides the settings screen as
 * the config screen.
 */
package dev.clearview.neoforge;

import dev.clearview.client.ClearViewClient;
import dev.clearview.client.gui.ClearViewSettingsScreen;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "clearview", dist = Dist.CLIENT)
public final class ClearViewNeoForge {

    public ClearViewNeoForge(IEventBus modBus, ModContainer container) {
        ClearViewClient.init(FMLPaths.CONFIGDIR.get());

        var fullbright = ClearViewClient.createFullbrightKey();
        var settings   = ClearViewClient.createSettingsKey();
        ClearViewClient.setKeys(fullbright, settings);

        // Registers the same instances passed to setKeys, so the client code holds the mappings
        // the game binds.
        modBus.addListener(RegisterKeyMappingsEvent.class, event -> {
            event.register(fullbright);
            event.register(settings);
        });

        // Builds a new screen on each call from the parent screen and the current game options.
        container.registerExtensionPoint(IConfigScreenFactory.class,
                (modContainer, parent) -> new ClearViewSettingsScreen(parent, Minecraft.getInstance().options));
    }
}
