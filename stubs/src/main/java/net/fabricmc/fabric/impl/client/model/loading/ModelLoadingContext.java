// Stand-in for Fabric API's model loading plugin context: collects added model ids and resolvers for the host.
package net.fabricmc.fabric.impl.client.model.loading;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelResolver;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1100;
import net.minecraft.class_2960;
import org.jetbrains.annotations.Nullable;

public class ModelLoadingContext implements ModelLoadingPlugin.Context {
    public final Set<class_2960> models = new LinkedHashSet<>();
    private final Event<ModelResolver> resolvers = EventFactory.createArrayBacked(ModelResolver.class, rs -> context -> {
        for (ModelResolver resolver : rs) {
            class_1100 model = resolver.resolveModel(context);
            if (model != null) {
                return model;
            }
        }
        return null;
    });

    @Override
    public void addModels(class_2960... ids) {
        addModels(Arrays.asList(ids));
    }

    @Override
    public void addModels(Collection<? extends class_2960> ids) {
        models.addAll(ids);
    }

    @Override
    public Event<ModelResolver> resolveModel() {
        return resolvers;
    }

    @Nullable
    public class_1100 resolve(class_2960 id) {
        return resolvers.invoker().resolveModel(() -> id);
    }
}
