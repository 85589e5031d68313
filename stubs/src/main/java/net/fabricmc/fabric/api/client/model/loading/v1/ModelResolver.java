// Stand-in for Fabric API net.fabricmc.fabric.api.client.model.loading.v1.ModelResolver.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.class_1100;
import net.minecraft.class_2960;
import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface ModelResolver {
    @Nullable
    class_1100 resolveModel(Context context);

    @FunctionalInterface
    interface Context {
        class_2960 id();
    }
}
