package net.minecraft.util;

import java.util.function.LongSupplier;

// Stand-in for Minecraft's Util: a settable clock.
public class Util {
    public static LongSupplier timeSource = System::currentTimeMillis;

    public static long getMillis() { return timeSource.getAsLong(); }
}
