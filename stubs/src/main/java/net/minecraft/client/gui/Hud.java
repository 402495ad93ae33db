// Stand-in for Minecraft's Hud: the full-screen pumpkin blur and powder snow frost textures.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.class_746;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.FogType;

public class Hud {
    public void extract(class_746 player, List<String> drawn) {
        if (player.wearsPumpkin) {
            extractTextureOverlay(Identifier.withDefaultNamespace("textures/misc/pumpkinblur.png"), drawn);
        }
        // Frost follows the eyes being in powder snow, not the player's frozen ticks as in
        // Minecraft.
        if (player.eyesIn == FogType.POWDER_SNOW) {
            extractTextureOverlay(Identifier.withDefaultNamespace("textures/misc/powder_snow_outline.png"), drawn);
        }
    }

    public void extractTextureOverlay(Identifier texture, List<String> drawn) {
        drawn.add("overlay " + texture.getPath());
    }
}
