// Working replacement for ARRP net.devtech.arrp.impl.RuntimeResourcePackImpl: an in-memory resource pack.
package net.devtech.arrp.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import net.devtech.arrp.api.RuntimeResourcePack;
import net.devtech.arrp.json.lang.JLang;
import net.devtech.arrp.json.models.JModel;
import net.devtech.arrp.json.recipe.JRecipe;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_7367;

/**
 * Resources are kept here only as ready byte arrays in memory, whereas ARRP's pack stores byte
 * suppliers and can also dump itself to disk.
 */
public class RuntimeResourcePackImpl implements RuntimeResourcePack {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final String name;
    private final Map<class_3264, Map<class_2960, byte[]>> files = new LinkedHashMap<>();

    public RuntimeResourcePackImpl(class_2960 id) {
        this.name = id.toString();
    }

    private Map<class_2960, byte[]> files(class_3264 type) {
        return files.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    private static class_2960 fix(class_2960 id, String prefix, String ext) {
        return new class_2960(id.method_12836(), prefix + "/" + id.method_12832() + "." + ext);
    }

    private static byte[] serialize(Object object) {
        return GSON.toJson(object).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public synchronized byte[] addResource(class_3264 type, class_2960 path, byte[] data) {
        files(type).put(path, data);
        return data;
    }

    @Override
    public byte[] addModel(JModel model, class_2960 path) {
        return addResource(class_3264.field_14188, fix(path, "models", "json"), serialize(model));
    }

    @Override
    public byte[] addRecipe(class_2960 id, JRecipe recipe) {
        return addResource(class_3264.field_14190, fix(id, "recipes", "json"), serialize(recipe));
    }

    @Override
    public byte[] addLang(class_2960 id, JLang lang) {
        return addResource(class_3264.field_14188, fix(id, "lang", "json"), serialize(lang.getLang()));
    }

    @Override
    public synchronized class_7367<InputStream> method_14405(class_3264 type, class_2960 id) {
        byte[] data = files(type).get(id);
        return data == null ? null : () -> new ByteArrayInputStream(data);
    }

    @Override
    public synchronized void method_14408(class_3264 type, String namespace, String prefix, BiConsumer<class_2960, class_7367<InputStream>> consumer) {
        files(type).forEach((id, data) -> {
            if (id.method_12836().equals(namespace) && id.method_12832().startsWith(prefix + "/")) {
                consumer.accept(id, () -> new ByteArrayInputStream(data));
            }
        });
    }

    @Override
    public synchronized Set<String> method_14406(class_3264 type) {
        Set<String> namespaces = new HashSet<>();
        files(type).keySet().forEach(id -> namespaces.add(id.method_12836()));
        return namespaces;
    }

    @Override
    public String method_14409() {
        return name;
    }
}
