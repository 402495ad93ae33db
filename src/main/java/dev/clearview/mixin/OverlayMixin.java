/*
 * Skips a full-screen texture overlay when ClearViewRuntime asks for that texture to be hidden.
 */
package dev.clearview.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import dev.clearview.client.ClearViewRuntime;

import net.minecraft.client.gui.Hud;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// 客户端：全屏覆盖层收口 —— 纹理路径匹配即取消渲染
@Mixin(Hud.class)
abstract class OverlayMixin {
  @Inject(method = "extractTextureOverlay", at = @At("HEAD"), cancellable = true)
  private void clearview$hide(CallbackInfo ci, @Local(argsOnly = true) Identifier texture) {
    // Only the path is checked and the namespace is ignored, so "ns:misc/x.png" is matched as
    // "misc/x.png".
    if (ClearViewRuntime.hideOverlay(texture.getPath())) ci.cancel();
  }
}
