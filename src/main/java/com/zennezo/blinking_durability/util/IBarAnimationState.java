package com.zennezo.blinking_durability.util;

/**
 * Implemented in ItemStack; stores the progress of the durability bar animation for an item stack.
 */
public interface IBarAnimationState {
    /**
     * Phase is the fraction of the current cycle, kept in [0, 1); render time is in milliseconds.
     */
    double blinking_durability$getAnimationPhase();
    void blinking_durability$setAnimationPhase(double phase);

    long blinking_durability$getLastRenderTime();
    void blinking_durability$setLastRenderTime(long time);
}
