package net.minecraft.util;

// Stand-in for Minecraft's colour helpers.
public class ARGB {
    public static int opaque(int color) { return color | 0xFF000000; }
    public static int color(int alpha, int color) { return alpha << 24 | color & 0xFFFFFF; }
}
