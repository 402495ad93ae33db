/*
 * Replaces the environmental fog start and end for lava, water and powder snow with the values
 * from the matching Medium, but only when ClearViewRuntime allows clearing that medium.
 * Render-distance fog is left as it was.
 */
package dev.clearview.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import dev.clearview.client.ClearViewRuntime;
import dev.clearview.client.Medium;

import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.environment.LavaFogEnvironment;
import net.minecraft.client.renderer.fog.environment.PowderedSnowFogEnvironment;
import net.minecraft.client.renderer.fog.environment.WaterFogEnvironment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// 客户端：熔岩/水/粉雪 环境雾覆写
@Mixin({LavaFogEnvironment.class, WaterFogEnvironment.class, PowderedSnowFogEnvironment.class})
abstract class FogMixin {
  // At TAIL, the values set by the original code are already in fogData, so the writes here
  // replace them.
  @Inject(method = "setupFog", at = @At("TAIL"))
  private void clearview$clear(CallbackInfo ci, @Local(argsOnly = true) FogData fogData) {
    // 经 Object 判断实际目标类
    Object self = this;
    // Any target that is neither lava nor water can only be the powder snow environment, so it
    // falls through to POWDER_SNOW.
    var medium = (self instanceof LavaFogEnvironment) ? Medium.LAVA
        : (self instanceof WaterFogEnvironment) ? Medium.WATER
        : Medium.POWDER_SNOW;
    // No player is passed for these media, unlike the air case.
    if (!ClearViewRuntime.clears(medium, null)) return;
    fogData.environmentalStart = medium.start();
    fogData.environmentalEnd = medium.end();
  }
}
