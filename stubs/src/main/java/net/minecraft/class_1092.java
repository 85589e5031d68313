// Stand-in for Minecraft 1.20.1 net.minecraft.client.render.model.BakedModelManager (intermediary class_1092; "baked" models keep their JSON).
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.model.loading.v1.FabricBakedModelManager;
import org.jetbrains.annotations.Nullable;

public class class_1092 implements FabricBakedModelManager {
    public static final Baked MISSING = new Baked(new class_2960("builtin/missing"), null);
    final Map<class_2960, class_1087> models = new HashMap<>();

    public class_1087 method_4742(class_1091 id) {
        return models.getOrDefault(id, MISSING);
    }

    @Override
    @Nullable
    public class_1087 getModel(class_2960 id) {
        return models.get(id);
    }

    public record Baked(class_2960 id, @Nullable JsonObject json) implements class_1087 {
    }
}
