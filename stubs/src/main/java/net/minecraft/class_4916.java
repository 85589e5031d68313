// Stand-in for Minecraft 1.20.1 net.minecraft.data.client.ModelProvider (intermediary class_4916): writes <root>/assets/<ns>/models/<path>.json.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_4916 implements class_2405 {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Path output;

    public class_4916(Path output) {
        this.output = output;
    }

    protected abstract void generate(class_4910 blockStates, class_4915 items);

    /**
     * Runs synchronously and writes each file directly; Minecraft's provider returns a
     * CompletableFuture and writes through a DataWriter.
     */
    @Override
    public void method_10319() throws IOException {
        Map<class_2960, JsonElement> models = new LinkedHashMap<>();
        generate(new class_4910(), new class_4915((id, json) -> {
            if (models.put(id, json) != null) {
                throw new IllegalStateException("Duplicate model definition for " + id);
            }
        }));
        for (Map.Entry<class_2960, JsonElement> entry : models.entrySet()) {
            Path path = output.resolve("assets/" + entry.getKey().method_12836() + "/models/" + entry.getKey().method_12832() + ".json");
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(entry.getValue()));
        }
    }
}
