// Working replacement for Fzzy Config me.fzzyhmstrs.fzzy_config.api.ConfigApiJava: loads <configDir>/<namespace>/<path>.json and writes it back.
package me.fzzyhmstrs.fzzy_config.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;
import me.fzzyhmstrs.fzzy_config.config.Config;
import me.fzzyhmstrs.fzzy_config.config.ConfigSection;
import net.fabricmc.loader.api.FabricLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConfigApiJava {
    private static final Logger LOGGER = LoggerFactory.getLogger("fzzy_config");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static <T extends Config> T registerAndLoadConfig(Supplier<T> supplier) {
        return registerAndLoadConfig(supplier, RegisterType.BOTH);
    }

    /**
     * This stub ignores type; in Fzzy Config, it decides whether the config is registered for the
     * client, the server or both.
     */
    public static <T extends Config> T registerAndLoadConfig(Supplier<T> supplier, RegisterType type) {
        T config = supplier.get();
        // This stub keeps the file as JSON, under the config folder, then the id namespace, then
        // the path plus .json; Fzzy Config saves its configs as TOML.
        Path file = FabricLoader.getInstance().getConfigDir().resolve(config.getId().method_12836()).resolve(config.getId().method_12832() + ".json");
        try {
            if (Files.exists(file)) {
                read(config, JsonParser.parseString(Files.readString(file)).getAsJsonObject());
            }
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(write(config)));
        } catch (Exception e) {
            LOGGER.error("Could not load config {} from {}", config.getId(), file, e);
        }
        return config;
    }

    private static boolean isSetting(Field field) {
        return (field.getModifiers() & (Modifier.STATIC | Modifier.FINAL | Modifier.TRANSIENT)) == 0;
    }

    private static void read(Object target, JsonObject json) throws IllegalAccessException {
        for (Field field : target.getClass().getFields()) {
            JsonElement value = json.get(field.getName());
            if (value == null || !isSetting(field)) {
                continue;
            }
            Object current = field.get(target);
            if (current instanceof ConfigSection && value.isJsonObject()) {
                read(current, value.getAsJsonObject());
                continue;
            }
            try {
                field.set(target, GSON.fromJson(value, field.getGenericType()));
            } catch (RuntimeException e) {
                LOGGER.warn("Invalid value {} for config setting {}, keeping {}", value, field.getName(), current);
            }
        }
    }

    private static JsonObject write(Object source) throws IllegalAccessException {
        JsonObject json = new JsonObject();
        for (Field field : source.getClass().getFields()) {
            if (isSetting(field)) {
                Object value = field.get(source);
                json.add(field.getName(), value instanceof ConfigSection ? write(value) : GSON.toJsonTree(value));
            }
        }
        return json;
    }
}
