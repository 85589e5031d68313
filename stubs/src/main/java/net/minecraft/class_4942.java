// Stand-in for Minecraft 1.20.1 net.minecraft.data.client.Model (intermediary class_4942).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;

public class class_4942 {
    private final Optional<class_2960> parent;
    private final List<String> requiredTextures;

    public class_4942(Optional<class_2960> parent, String... requiredTextures) {
        this.parent = parent;
        this.requiredTextures = List.of(requiredTextures);
    }

    /**
     * Takes a plain texture map and a writer of JsonElement; Minecraft's upload takes a TextureMap
     * and a writer of Supplier<JsonElement>.
     */
    public class_2960 method_25852(class_2960 id, Map<String, class_2960> textures, BiConsumer<class_2960, JsonElement> writer) {
        JsonObject json = new JsonObject();
        parent.ifPresent(p -> json.addProperty("parent", p.toString()));
        if (!requiredTextures.isEmpty()) {
            JsonObject textureJson = new JsonObject();
            for (String key : requiredTextures) {
                class_2960 texture = textures.get(key);
                if (texture == null) {
                    throw new IllegalStateException("Can't find texture for key " + key);
                }
                textureJson.addProperty(key, texture.toString());
            }
            json.add("textures", textureJson);
        }
        writer.accept(id, json);
        return id;
    }
}
