// Working replacement for the maker's library ultralib, written from the mod's call sites: a reload listener reading every JSON file under one data folder.
package dev.galtevo.ultralib.data.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.galtevo.ultralib.UltraLib;
import java.io.Reader;
import java.util.Map;
import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_4080;

public abstract class DetachedRunnableDataLoader<T> extends class_4080<T> implements IdentifiableResourceReloadListener {
    private final class_2960 id;
    private final String dataFolder;

    public DetachedRunnableDataLoader(class_2960 id, String dataFolder) {
        this.id = id;
        this.dataFolder = dataFolder;
    }

    @Override
    public class_2960 getFabricId() {
        return id;
    }

    public abstract void prePrepare();

    public abstract void reloadResource(JsonObject data, class_2960 id, String fileName);

    public abstract T postPrepare();

    @Override
    protected T method_18789(class_3300 manager, class_3695 profiler) {
        prePrepare();
        for (Map.Entry<class_2960, class_3298> entry : manager.method_14488(dataFolder, file -> file.method_12832().endsWith(".json")).entrySet()) {
            String path = entry.getKey().method_12832();
            if (!path.startsWith(dataFolder + "/")) {
                continue;
            }
            class_2960 fileId = new class_2960(entry.getKey().method_12836(), path.substring(dataFolder.length() + 1, path.length() - 5));
            try (Reader reader = entry.getValue().method_43039()) {
                reloadResource(JsonParser.parseReader(reader).getAsJsonObject(), fileId, path);
            } catch (Exception e) {
                UltraLib.log().error("Failed to load {} from {}: {}", fileId, dataFolder, e.toString());
            }
        }
        return postPrepare();
    }
}
