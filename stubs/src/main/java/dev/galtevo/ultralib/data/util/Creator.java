// Working replacement for the maker's library ultralib, written from the mod's call sites: id-keyed factories.
package dev.galtevo.ultralib.data.util;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.class_2960;
import org.jetbrains.annotations.Nullable;

public class Creator<I, O> {
    private final Map<class_2960, Function<I, O>> creators = new HashMap<>();

    public void registerCreator(class_2960 id, Function<I, O> creator) {
        creators.put(id, creator);
    }

    @Nullable
    public O create(class_2960 id, I input) {
        Function<I, O> creator = creators.get(id);
        return creator == null ? null : creator.apply(input);
    }
}
