// Stand-in for Minecraft 1.20.1 net.minecraft.registry.SimpleRegistry (intermediary class_2370).
package net.minecraft;

import com.google.common.collect.Iterators;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> entries = new IdentityHashMap<>();
    Map<class_6862<T>, Set<class_6880<T>>> tags = new HashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public class_6880.class_6883<T> method_40269(T value) {
        return entries.computeIfAbsent(value, v -> new class_6880.class_6883<>(this, v));
    }

    /**
     * Unlike Minecraft, re-adding an id or value silently replaces the old entry and there is no
     * frozen-registry check, where Minecraft throws in both cases.
     */
    public class_6880.class_6883<T> method_10272(class_5321<T> key, T value) {
        class_6880.class_6883<T> entry = method_40269(value);
        entry.key = key;
        byId.put(key.method_29177(), entry);
        // Fabric API's BlockItemTracker: a registered block item becomes its block's item.
        if (value instanceof class_1747 item) {
            class_1792.field_8003.put(item.method_7711(), item);
        }
        return entry;
    }

    @Override
    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    @Nullable
    @Override
    public T method_10223(@Nullable class_2960 id) {
        class_6880.class_6883<T> entry = byId.get(id);
        return entry == null ? null : entry.comp_349();
    }

    @Nullable
    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> entry = entries.get(value);
        return entry == null || entry.key == null ? null : entry.key.method_29177();
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(byId.get(key.method_29177()));
    }

    /**
     * For a value that was never added this returns a fresh reference entry, where Minecraft
     * returns a direct entry holding the value.
     */
    @Override
    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> entry = entries.get(value);
        return entry != null ? entry : new class_6880.class_6883<>(this, value);
    }

    @Override
    public Iterable<class_6880<T>> method_40286(class_6862<T> tag) {
        return tags.getOrDefault(tag, Set.of());
    }

    @Override
    public void method_40257(Map<class_6862<T>, List<class_6880<T>>> tags) {
        Map<class_6862<T>, Set<class_6880<T>>> map = new HashMap<>();
        tags.forEach((tag, entries) -> map.put(tag, new LinkedHashSet<>(entries)));
        this.tags = map;
    }

    @Override
    public Iterator<T> iterator() {
        return Iterators.transform(byId.values().iterator(), class_6880.class_6883::comp_349);
    }
}
