/*
 * Holds the mod id, logger and live config shared by the mod; init registers the config class with
 * AutoConfig using the Jankson serializer and then swaps the default instance for the loaded one.
 */
package com.zennezo.blinking_durability;

import com.zennezo.blinking_durability.config.BlinkingDurabilityConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BlinkingDurability {
    public static final String MOD_ID = "blinking_durability";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Starts as defaults, so reads before init still find a config object.
     */
    public static BlinkingDurabilityConfig CONFIG = new BlinkingDurabilityConfig();

    public static void init()
    {
        AutoConfig.register(BlinkingDurabilityConfig.class, JanksonConfigSerializer::new);
        // Runs after register, because the holder is only available once the class is registered.
        CONFIG = AutoConfig.getConfigHolder(BlinkingDurabilityConfig.class).getConfig();
    }
}
