package net.minecraft.client.gui.render;

// Stand-in for Minecraft's texture setup.
public class TextureSetup {
    public static TextureSetup noTexture() { return new TextureSetup(); }
}
