// Stand-in for Minecraft 1.20.1's resource manager implementation (intermediary class_3304): packs in order, later ones override earlier ones.
package net.minecraft;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Predicate;

public class class_3304 implements class_3300 {
    private final class_3264 type;
    private final List<class_3262> packs;

    public class_3304(class_3264 type, List<class_3262> packs) {
        this.type = type;
        this.packs = List.copyOf(packs);
    }

    @Override
    public Optional<class_3298> method_14486(class_2960 id) {
        List<class_3298> all = method_14489(id);
        return all.isEmpty() ? Optional.empty() : Optional.of(all.get(all.size() - 1));
    }

    @Override
    public List<class_3298> method_14489(class_2960 id) {
        List<class_3298> list = new ArrayList<>();
        for (class_3262 pack : packs) {
            class_7367<InputStream> supplier = pack.method_14405(type, id);
            if (supplier != null) {
                list.add(new class_3298(pack, supplier));
            }
        }
        return list;
    }

    @Override
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> map = new TreeMap<>();
        for (class_3262 pack : packs) {
            for (String namespace : pack.method_14406(type)) {
                // Every id a pack lists that passes the predicate is kept here, .mcmeta files
                // included; Minecraft's resource manager leaves those metadata files out of this
                // map.
                pack.method_14408(type, namespace, startingPath, (id, supplier) -> {
                    if (allowedPathPredicate.test(id)) {
                        map.put(id, new class_3298(pack, supplier));
                    }
                });
            }
        }
        return map;
    }
}
