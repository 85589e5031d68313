// Stand-in for Fabric API's model loading plugin registry; the host (class_310) runs the plugins through it.
package net.fabricmc.fabric.impl.client.model.loading;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.PreparableModelLoadingPlugin;
import net.minecraft.class_3300;

public final class ModelLoadingPluginManager {
    private static final List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();
    private static final List<Preparable<?>> PREPARABLE = new ArrayList<>();

    public static void registerPlugin(ModelLoadingPlugin plugin) {
        PLUGINS.add(plugin);
    }

    public static <T> void registerPlugin(PreparableModelLoadingPlugin.DataLoader<T> loader, PreparableModelLoadingPlugin<T> plugin) {
        PREPARABLE.add(new Preparable<>(loader, plugin));
    }

    public static ModelLoadingContext load(class_3300 manager, Executor executor) {
        ModelLoadingContext ctx = new ModelLoadingContext();
        for (ModelLoadingPlugin plugin : PLUGINS) {
            plugin.onInitializeModelLoader(ctx);
        }
        for (Preparable<?> p : PREPARABLE) {
            p.init(manager, executor, ctx);
        }
        return ctx;
    }

    private record Preparable<T>(PreparableModelLoadingPlugin.DataLoader<T> loader, PreparableModelLoadingPlugin<T> plugin) {
        void init(class_3300 manager, Executor executor, ModelLoadingPlugin.Context ctx) {
            // Each loader is joined before the next one starts, so loading runs one at a time on
            // the calling thread, while Fabric API starts every loader and awaits them together.
            plugin.onInitializeModelLoader(loader.load(manager, executor).join(), ctx);
        }
    }
}
