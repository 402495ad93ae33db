/*
 * Either drops the on-screen fire overlay entirely or draws it lower by
 * ClearViewRuntime.fireDrop(). Hiding is checked first, and only the shown path pushes a pose,
 * which the RETURN hook later pops.
 */
package dev.clearview.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.clearview.client.ClearViewRuntime;

import net.minecraft.client.renderer.ScreenEffectRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// 客户端：屏幕火焰叠加的纵向平移
@Mixin(ScreenEffectRenderer.class)
abstract class FireMixin {
  @Inject(method = "submitFire", at = @At("HEAD"), cancellable = true)
  private static void clearview$lower(CallbackInfo ci, @Local(argsOnly = true) PoseStack poseStack) {
    if (ClearViewRuntime.hideFire()) {
      ci.cancel(); // 取消火焰叠加
      // The cancelled call returns here before pushPose, and the RETURN hook is not run for it, so
      // no pop is needed.
      return;
    }
    poseStack.pushPose();
    poseStack.translate(0.0F, -ClearViewRuntime.fireDrop(), 0.0F);
  }

  @Inject(method = "submitFire", at = @At("RETURN"))
  private static void clearview$restore(CallbackInfo ci, @Local(argsOnly = true) PoseStack poseStack) {
    // This pop only runs on the drawn path and pairs with the push above.
    poseStack.popPose();
  }
}
