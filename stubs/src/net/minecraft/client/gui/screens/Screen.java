package net.minecraft.client.gui.screens;

// Stand-in for Minecraft's screen: only its title.
public record Screen(String title) {
}
