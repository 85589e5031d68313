// Stand-in for Minecraft 1.20.1 net.minecraft.registry.Registry (intermediary class_2378).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.jetbrains.annotations.Nullable;

public interface class_2378<T> extends Iterable<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.method_30517(), id), entry);
    }

    /**
     * Unlike Minecraft, which casts to its mutable registry interface, this casts to class_2370,
     * so any other registry throws ClassCastException.
     */
    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        ((class_2370<V>) registry).method_10272(key, entry);
        return entry;
    }

    class_5321<? extends class_2378<T>> method_30517();

    @Nullable
    T method_10223(@Nullable class_2960 id);

    @Nullable
    class_2960 method_10221(T value);

    boolean method_10250(class_2960 id);

    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);

    class_6880<T> method_47983(T value);

    Iterable<class_6880<T>> method_40286(class_6862<T> tag);

    void method_40257(Map<class_6862<T>, List<class_6880<T>>> tags);
}
