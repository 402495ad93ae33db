/*
 * Gives Mod Menu a factory that builds ClearViewSettingsScreen over whatever parent screen it is
 * passed, along with field_1690 read from class_310.method_1551().
 */
package dev.clearview.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.clearview.client.gui.ClearViewSettingsScreen;

import net.minecraft.class_310;

public final class ClearViewModMenu implements ModMenuApi {
  @Override
  public ConfigScreenFactory<?> getModConfigScreenFactory() {
    return parent -> new ClearViewSettingsScreen(parent, class_310.method_1551().field_1690);
  }
}
