// Stand-in for Minecraft 1.20.1 net.minecraft.resource.ResourcePack (intermediary class_3262).
package net.minecraft;

import java.io.InputStream;
import java.util.Set;
import java.util.function.BiConsumer;
import org.jetbrains.annotations.Nullable;

public interface class_3262 {
    @Nullable
    class_7367<InputStream> method_14405(class_3264 type, class_2960 id);

    void method_14408(class_3264 type, String namespace, String prefix, BiConsumer<class_2960, class_7367<InputStream>> consumer);

    Set<String> method_14406(class_3264 type);

    String method_14409();
}
