/*
 * Defines the user settings AutoConfig stores under the mod id: animation style, the durability
 * percentage at which animation starts, the cycle length range in milliseconds and the bar style.
 */
package com.zennezo.blinking_durability.config;

import com.zennezo.blinking_durability.BlinkingDurability;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = BlinkingDurability.MOD_ID)
public class BlinkingDurabilityConfig implements ConfigData {

    @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
    public AnimationType animationType = AnimationType.BLINKING;
    /**
     * Percentage of durability left at or below which the bar animates; 25 means a quarter or
     * less.
     */
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int threshold = 25;
    /**
     * Cycle length in ms at zero durability; it grows linearly toward maxDuration, which is
     * reached only at full durability.
     */
    public int minDuration = 250;
    public int maxDuration = 2000;
    @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
    public BarType barType = BarType.VANILLA;

}
