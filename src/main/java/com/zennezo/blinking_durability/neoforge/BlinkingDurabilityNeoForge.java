/*
 * NeoForge entry point: constructing the mod loads the shared config and registers a factory so
 * the mod list's config button opens the AutoConfig screen for BlinkingDurabilityConfig.
 */
package com.zennezo.blinking_durability.neoforge;

import com.zennezo.blinking_durability.BlinkingDurability;
import com.zennezo.blinking_durability.config.BlinkingDurabilityConfig;

import me.shedaniel.autoconfig.AutoConfigClient;

import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(BlinkingDurability.MOD_ID)
public final class BlinkingDurabilityNeoForge {
    public BlinkingDurabilityNeoForge() {
        BlinkingDurability.init();
        // Each request builds a new screen, with the calling screen as the parent to return to.
        ModLoadingContext.get().registerExtensionPoint(IConfigScreenFactory.class, () -> (client, parent) -> AutoConfigClient.getConfigScreen(BlinkingDurabilityConfig.class, parent).get());
    }
}
