/*
 * Shifts the first-person arm and held item down while they are drawn, by an amount
 * ClearViewRuntime picks for the held stack. The HEAD hook pushes a pose and translates it, and
 * the RETURN hook pops it, so the offset stays inside this one call.
 */
package dev.clearview.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.clearview.client.ClearViewRuntime;

import net.minecraft.client.renderer.FirstPersonHandsAndItemsRenderer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// 客户端：第一人称手臂/物品渲染的纵向平移
@Mixin(FirstPersonHandsAndItemsRenderer.class)
abstract class ArmMixin {
  @Inject(method = "submitArmWithItem", at = @At("HEAD"))
  private void clearview$lower(CallbackInfo ci, @Local(argsOnly = true) ItemStack stack, @Local(argsOnly = true) PoseStack poseStack) {
    poseStack.pushPose();
    // Negative y moves the arm down: a drop of 0.2 draws it 0.2 units lower.
    poseStack.translate(0.0F, -ClearViewRuntime.shieldDrop(stack), 0.0F);
  }

  @Inject(method = "submitArmWithItem", at = @At("RETURN"))
  private void clearview$restore(CallbackInfo ci, @Local(argsOnly = true) PoseStack poseStack) {
    // This pop pairs with the push at HEAD.
    poseStack.popPose();
  }
}
