package dev.clearview.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import dev.clearview.client.ClearViewRuntime;
import dev.clearview.client.Medium;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.FogRenderer;
import net.minecraft.world.level.material.FogType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// 客户端：距离雾终值覆写 + 环境雾起末值统一
@Mixin(FogRenderer.class)
abstract class DistanceFogMixin {
  // 在写入 renderDistanceEnd 之后覆写空气中的雾值
  @Inject(
      method = "setupFog",
      at = @At(
          value = "FIELD",
          target = "Lnet/minecraft/client/renderer/fog/FogData;renderDistanceEnd:F",
          opcode = org.objectweb.asm.Opcodes.PUTFIELD,
          shift = At.Shift.AFTER))
  private void clearview$remove(
      CallbackInfoReturnable<?> cir,
      @Local(argsOnly = true) Camera camera,
      @Local FogData fogData) {
    // This runs right after vanilla writes renderDistanceEnd, so these writes replace the vanilla
    // values instead of being overwritten.
    // Only open air is changed; fluids and powder snow keep their own fog.
    if (camera.getFluidInCamera() != FogType.NONE) return;
    if (!ClearViewRuntime.clears(Medium.AIR, Minecraft.getInstance().player)) return;
    fogData.environmentalStart = Medium.AIR.start();
    fogData.environmentalEnd = Medium.AIR.end();
    // Render-distance fog gets the same start and end as environmental fog, so neither limit pulls
    // fog closer.
    fogData.renderDistanceStart = Medium.AIR.start();
    fogData.renderDistanceEnd = Medium.AIR.end();
  }
}
