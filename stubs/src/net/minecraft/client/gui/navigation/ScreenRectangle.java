package net.minecraft.client.gui.navigation;

// Stand-in for Minecraft's screen rectangle.
public class ScreenRectangle {
}
