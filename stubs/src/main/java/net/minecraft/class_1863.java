// Stand-in for Minecraft 1.20.1 net.minecraft.recipe.RecipeManager (intermediary class_1863): loads data/*/recipes/*.json through the serializers.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Recipes are kept only by type; there is no lookup by id, unlike Minecraft's manager.
 */
public class class_1863 extends class_4080<Map<class_2960, JsonElement>> {
    private static final Logger LOGGER = LoggerFactory.getLogger("RecipeManager");
    private Map<class_3956<?>, Map<class_2960, class_1860<?>>> recipes = Map.of();

    @Override
    protected Map<class_2960, JsonElement> method_18789(class_3300 manager, class_3695 profiler) {
        Map<class_2960, JsonElement> map = new LinkedHashMap<>();
        manager.method_14488("recipes", id -> id.method_12832().endsWith(".json")).forEach((file, resource) -> {
            String path = file.method_12832();
            try (Reader reader = resource.method_43039()) {
                map.put(new class_2960(file.method_12836(), path.substring(8, path.length() - 5)), JsonParser.parseReader(reader));
            } catch (IOException | JsonParseException e) {
                LOGGER.error("Couldn't parse data file {}", file, e);
            }
        });
        return map;
    }

    @Override
    protected void method_18788(Map<class_2960, JsonElement> prepared, class_3300 manager, class_3695 profiler) {
        List<class_1860<?>> list = new ArrayList<>();
        prepared.forEach((id, json) -> {
            try {
                list.add(method_17720(id, json.getAsJsonObject()));
            } catch (IllegalArgumentException | IllegalStateException | JsonParseException e) {
                LOGGER.error("Parsing error loading recipe {}", id, e);
            }
        });
        method_20702(list);
    }

    public static class_1860<?> method_17720(class_2960 id, JsonObject json) {
        String type = class_3518.method_15265(json, "type");
        class_1865<?> serializer = class_7923.field_41189.method_10223(new class_2960(type));
        if (serializer == null) {
            throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        }
        return serializer.method_8121(id, json);
    }

    public void method_20702(Iterable<class_1860<?>> recipes) {
        Map<class_3956<?>, Map<class_2960, class_1860<?>>> map = new HashMap<>();
        for (class_1860<?> recipe : recipes) {
            // A repeated id silently replaces the earlier recipe here; Minecraft throws on a
            // duplicate id.
            map.computeIfAbsent(recipe.method_17716(), type -> new LinkedHashMap<>()).put(recipe.method_8114(), recipe);
        }
        this.recipes = map;
    }

    public <C extends class_1263, T extends class_1860<C>> Optional<T> method_8132(class_3956<T> type, C inventory, class_1937 world) {
        return this.<C, T>getAllOfType(type).values().stream().filter(recipe -> recipe.method_8115(inventory, world)).findFirst();
    }

    public <C extends class_1263, T extends class_1860<C>> List<T> method_30027(class_3956<T> type) {
        return new ArrayList<>(this.<C, T>getAllOfType(type).values());
    }

    @SuppressWarnings("unchecked")
    private <C extends class_1263, T extends class_1860<C>> Map<class_2960, T> getAllOfType(class_3956<T> type) {
        return (Map<class_2960, T>) (Map<?, ?>) recipes.getOrDefault(type, Map.of());
    }
}
