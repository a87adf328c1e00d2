package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.BiFunction;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

// Stand-in for Cloth Config's AutoConfig: loads each config through its serializer.
public class AutoConfig {
    private static final Map<Class<?>, ConfigData> CONFIGS = new HashMap<>();

    public interface ConfigHolder<T> { T getConfig(); }

    /**
     * A repeat registration silently replaces the config here, while Cloth Config's AutoConfig
     * throws.
     */
    public static <T extends ConfigData> void register(Class<T> configClass, BiFunction<Config, Class<T>, JanksonConfigSerializer<T>> factory) {
        CONFIGS.put(configClass, factory.apply(configClass.getAnnotation(Config.class), configClass).deserialize());
    }

    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        return () -> configClass.cast(CONFIGS.get(configClass));
    }
}
