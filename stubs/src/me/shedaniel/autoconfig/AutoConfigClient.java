package me.shedaniel.autoconfig;

import java.util.function.Supplier;
import me.shedaniel.autoconfig.annotation.Config;
import net.minecraft.client.gui.screens.Screen;

// Stand-in for Cloth Config's config screen: only its title.
public class AutoConfigClient {
    public static Supplier<Screen> getConfigScreen(Class<? extends ConfigData> configClass, Screen parent) {
        return () -> new Screen("text.autoconfig." + configClass.getAnnotation(Config.class).name() + ".title");
    }
}
