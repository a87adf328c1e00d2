package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import java.nio.file.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

// Stand-in for Cloth Config's Jankson serializer: reads config/<name>.json5, or writes the defaults there.
public class JanksonConfigSerializer<T extends ConfigData> {
    private final Path path;
    private final Class<T> configClass;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        // Relative to the working directory here; Cloth Config resolves it in the platform's
        // config folder.
        this.path = Path.of("config", definition.name() + ".json5");
        this.configClass = configClass;
    }

    public T deserialize() {
        var jankson = Jankson.builder().build();
        try {
            if (Files.exists(path)) return jankson.fromJson(jankson.load(path.toFile()), configClass);
            T config = configClass.getDeclaredConstructor().newInstance();
            Files.createDirectories(path.getParent());
            Files.writeString(path, jankson.toJson(config).toJson(true, true));
            return config;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
