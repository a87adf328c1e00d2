package net.minecraft.client;

// Stand-in for the game client: only whether it is paused.
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public boolean paused;

    public static Minecraft getInstance() { return INSTANCE; }
    public boolean isPaused() { return paused; }
}
