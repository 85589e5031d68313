// Stand-in for Minecraft 1.20.1 net.minecraft.entity.EntityType (intermediary class_1299).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1533> field_6043 = method_5895("item_frame", class_1533::new);
    public static final class_1299<class_3222> field_6097 = method_5895("player", (type, world) -> null);
    public static final class_1299<class_1646> field_6077 = method_5895("villager", class_1646::new);
    public static final class_1299<class_1642> field_6051 = method_5895("zombie", class_1642::new);
    private final class_4049<T> field_6101;

    public class_1299(class_4049<T> factory) {
        this.field_6101 = factory;
    }

    private static <T extends class_1297> class_1299<T> method_5895(String id, class_4049<T> factory) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(id), new class_1299<>(factory));
    }

    /**
     * Minecraft's EntityType.create first returns null when the world lacks the type's enabled
     * features; this stub always calls the factory.
     */
    @Nullable
    public T method_5883(class_1937 world) {
        return field_6101.create(this, world);
    }

    public boolean method_20210(class_6862<class_1299<?>> tag) {
        return class_7923.field_41177.method_47983(this).method_40220(tag);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
