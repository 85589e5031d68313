// Stand-in for Fabric API net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.Collection;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.impl.client.model.loading.ModelLoadingPluginManager;
import net.minecraft.class_2960;

@FunctionalInterface
public interface ModelLoadingPlugin {
    static void register(ModelLoadingPlugin plugin) {
        ModelLoadingPluginManager.registerPlugin(plugin);
    }

    void onInitializeModelLoader(Context pluginContext);

    /**
     * Fabric's Context also has the modify-model events; this one offers only these three.
     */
    interface Context {
        void addModels(class_2960... ids);

        void addModels(Collection<? extends class_2960> ids);

        Event<ModelResolver> resolveModel();
    }
}
