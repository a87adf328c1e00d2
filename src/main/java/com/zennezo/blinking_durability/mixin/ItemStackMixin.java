/*
 * Adds two fields to every ItemStack so each stack keeps its own durability bar animation: the
 * phase, kept in 0 to 1 by GuiGraphicsMixin, and the last render time in milliseconds, where zero
 * means not yet rendered. The accessors implement IBarAnimationState for that mixin.
 */
package com.zennezo.blinking_durability.mixin;

import com.zennezo.blinking_durability.util.IBarAnimationState;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ItemStack.class)
public class ItemStackMixin implements IBarAnimationState {
    @Unique
    private double blinking_durability$animPhase = 0;
    @Unique
    private long blinking_durability$lastRenderTime = 0;

    @Override
    public double blinking_durability$getAnimationPhase() {
        return blinking_durability$animPhase;
    }

    @Override
    public void blinking_durability$setAnimationPhase(double phase) {
        this.blinking_durability$animPhase = phase;
    }

    @Override
    public long blinking_durability$getLastRenderTime() {
        return blinking_durability$lastRenderTime;
    }

    @Override
    public void blinking_durability$setLastRenderTime(long time) {
        this.blinking_durability$lastRenderTime = time;
    }
}
