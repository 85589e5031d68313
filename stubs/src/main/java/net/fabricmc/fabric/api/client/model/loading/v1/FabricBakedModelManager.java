// Stand-in for Fabric API net.fabricmc.fabric.api.client.model.loading.v1.FabricBakedModelManager (implemented by class_1092).
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.class_1087;
import net.minecraft.class_2960;
import org.jetbrains.annotations.Nullable;

public interface FabricBakedModelManager {
    @Nullable
    class_1087 getModel(class_2960 id);
}
