// Stand-in for Fabric API net.fabricmc.fabric.api.client.model.loading.v1.PreparableModelLoadingPlugin.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import net.fabricmc.fabric.impl.client.model.loading.ModelLoadingPluginManager;
import net.minecraft.class_3300;

@FunctionalInterface
public interface PreparableModelLoadingPlugin<T> {
    static <T> void register(DataLoader<T> loader, PreparableModelLoadingPlugin<T> plugin) {
        ModelLoadingPluginManager.registerPlugin(loader, plugin);
    }

    void onInitializeModelLoader(T data, ModelLoadingPlugin.Context pluginContext);

    @FunctionalInterface
    interface DataLoader<T> {
        CompletableFuture<T> load(class_3300 resourceManager, Executor executor);
    }
}
