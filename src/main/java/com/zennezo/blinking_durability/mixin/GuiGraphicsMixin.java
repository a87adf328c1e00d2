/*
 * Changes how item durability bars are drawn in the GUI by wrapping two calls inside
 * renderItemBar. One replaces the second fill, the coloured bar, with a float-width rectangle when
 * the smooth style is chosen. The other intercepts the colour passed to ARGB.opaque and, once
 * remaining durability falls to the threshold, animates it by blinking to black or fading the
 * alpha. Animation progress lives on each ItemStack through IBarAnimationState, advances by
 * wall-clock time between renders and stops while the game is paused. Both wrappers read the
 * static config on every call, so setting changes apply at once.
 */
package com.zennezo.blinking_durability.mixin;

import com.zennezo.blinking_durability.BlinkingDurability;
import com.zennezo.blinking_durability.config.AnimationType;
import com.zennezo.blinking_durability.config.BarType;
import com.zennezo.blinking_durability.util.IBarAnimationState;
import com.zennezo.blinking_durability.util.SmoothColoredRectangleRenderState;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.render.TextureSetup;
import net.minecraft.client.gui.render.state.GuiRenderState;
import net.minecraft.util.ARGB;
import net.minecraft.util.Util;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3x2f;
import org.joml.Matrix3x2fStack;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(GuiGraphics.class)
public class GuiGraphicsMixin {
    @Shadow
    @Final
    private GuiRenderState guiRenderState;
    /**
     * Fraction of durability left, clamped below at zero; with max 250 and damage 200 it gives
     * 0.2.
     */
    @Unique
    private double blinking_durability$getPercent(ItemStack itemStack) {
        int maxDamage = itemStack.getMaxDamage();
        int damageValue = itemStack.getDamageValue();
        return Math.max(0, (double) (maxDamage - damageValue) / maxDamage);
    }

    @Shadow
    @Final
    private GuiGraphics.ScissorStack scissorStack;

    @Shadow
    @Final
    private Matrix3x2fStack pose;

    @WrapOperation(
            method = "renderItemBar(Lnet/minecraft/world/item/ItemStack;II)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/GuiGraphics;fill(Lcom/mojang/blaze3d/pipeline/RenderPipeline;IIIII)V",
                    ordinal = 1
            )
    )
    private void onFill(GuiGraphics instance, RenderPipeline renderPipeline, int oldX1, int oldY1, int oldX2, int oldY2, int color, Operation<Void> original, @Local(argsOnly = true) ItemStack itemStack, @Local(argsOnly = true, ordinal = 0) int x) {
        // Width is a fraction of 13 pixels instead of a rounded integer, so 0.5 left gives 6.5
        // pixels starting at x + 2.
        if (BlinkingDurability.CONFIG.barType == BarType.SMOOTH) {
            float percent = (float) blinking_durability$getPercent(itemStack);
            float width = percent * 13f;

            // Only the right edge is recomputed; the other edges keep the coordinates vanilla
            // passed in.
            float x1 = oldX1;
            float y1 = oldY1;
            float x2 = x + 2 + width;
            float y2 = oldY2;

            // Reorders the corners so x1 and y1 hold the larger value of each pair.
            if (x1 < x2) {
                float tmp = x1;
                x1 = x2;
                x2 = tmp;
            }
            if (y1 < y2) {
                float tmp = y1;
                y1 = y2;
                y2 = tmp;
            }

            // Submits straight to the render state with a copy of the current pose and the active
            // scissor area, in place of the vanilla fill; the one colour fills both gradient ends.
            guiRenderState.submitGuiElement(
                    new SmoothColoredRectangleRenderState(
                        renderPipeline,
                        TextureSetup.noTexture(),
                        new Matrix3x2f(this.pose),
                        x1,
                        y1,
                        x2,
                        y2,
                        color,
                        color,
                        this.scissorStack.peek()
                    )
            );
        } else {
            // The vanilla style keeps the unmodified fill.
            original.call(instance, renderPipeline, oldX1, oldY1, oldX2, oldY2, color);
        }
    }


    /**
     * Wraps the opaque-colour step of the bar so that, below the threshold, the colour varies with
     * each stack's animation phase.
     */
    @WrapOperation(
            method = "renderItemBar(Lnet/minecraft/world/item/ItemStack;II)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/util/ARGB;opaque(I)I")
    )
    private int onOpaque(int color, Operation<Integer> original, @Local(argsOnly = true) ItemStack itemStack) {
        double percent = blinking_durability$getPercent(itemStack);

        // Above the threshold the colour stays as vanilla makes it; with threshold 25, animation
        // starts at 0.25 left.
        if (percent > BlinkingDurability.CONFIG.threshold / 100.0) {
            return original.call(color);
        }

        long minDuration = BlinkingDurability.CONFIG.minDuration;
        long maxDuration = BlinkingDurability.CONFIG.maxDuration;
        // The cycle shortens as durability drops: with 250 and 2000 ms, 0.2 left gives 250 + 1750
        // × 0.2 = 600 ms.
        double cycleDuration = minDuration + (maxDuration - minDuration) * percent;

        // Cast through Object because, at compile time, ItemStack does not implement the interface
        // that ItemStackMixin adds.
        IBarAnimationState animState = (IBarAnimationState) (Object) itemStack;
        long currentTime = Util.getMillis();
        long lastTime = animState.blinking_durability$getLastRenderTime();
        // Zero means the stack has not been rendered yet, so the first frame adds no elapsed time.
        if (lastTime == 0) lastTime = currentTime;

        // Moving the timestamp while paused keeps the paused span from counting as elapsed time on
        // resume.
        if (Minecraft.getInstance().isPaused()) {
            // only update the last render time
            animState.blinking_durability$setLastRenderTime(currentTime);
        } else {
            // update both the animation phase and the last render time
            long deltaTime = currentTime - lastTime;
            animState.blinking_durability$setLastRenderTime(currentTime);

            double currentPhase = animState.blinking_durability$getAnimationPhase();
            // Phase grows by elapsed time over cycle length and wraps at 1; 150 ms of a 600 ms
            // cycle adds 0.25.
            currentPhase += deltaTime / cycleDuration;
            currentPhase %= 1.0;
            animState.blinking_durability$setAnimationPhase(currentPhase);
        }

        // calculate the effect
        double effectivePhase = animState.blinking_durability$getAnimationPhase();

        if (BlinkingDurability.CONFIG.animationType == AnimationType.BLINKING) {
            // The second half of each cycle shows black and the first half the normal colour.
            if (effectivePhase > 0.5) {
                return original.call(0); // opaque black
            }
            return original.call(color); // no change in color
        } else if (BlinkingDurability.CONFIG.animationType == AnimationType.BREATHING) {
            // Alpha follows a cosine: opaque at phase 0 and transparent at 0.5; phase 0.25 gives
            // wave 0.5 and alpha 127.
            double angle = effectivePhase * 2.0 * Math.PI;
            double wave = (Math.cos(angle) + 1.0) / 2.0; // 0.0 to 1.0 cosine wave
            int alpha = (int) (wave * 255.0);
            // Skips opaque so the computed alpha stays with the original RGB.
            return ARGB.color(alpha, color);
        }

        return original.call(color); // no change to the color
    }
}
