/*
 * Calls ClearViewRuntime.beforeKeybinds() at the start of every class_310.method_1508 call, so the
 * runtime acts before that method's own body runs.
 */
package dev.clearview.mixin;

import dev.clearview.client.ClearViewRuntime;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
abstract class MinecraftMixin {
  @Inject(method = "method_1508", at = @At("HEAD"))
  private void clearview$keybinds(CallbackInfo callback) {
    ClearViewRuntime.beforeKeybinds();
  }
}
