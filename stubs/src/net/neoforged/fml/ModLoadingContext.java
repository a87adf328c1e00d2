package net.neoforged.fml;

import java.util.*;
import java.util.function.Supplier;

// Stand-in for NeoForge's mod loading context: keeps extension points.
public class ModLoadingContext {
    /**
     * Global here; NeoForge stores these per mod container.
     */
    private static final Map<Class<?>, Supplier<?>> EXTENSION_POINTS = new HashMap<>();

    public static ModLoadingContext get() { return new ModLoadingContext(); }
    public <T> void registerExtensionPoint(Class<T> type, Supplier<T> supplier) { EXTENSION_POINTS.put(type, supplier); }
    public <T> T getExtensionPoint(Class<T> type) { return type.cast(EXTENSION_POINTS.get(type).get()); }
}
