// Stand-in for Fabric API net.fabricmc.fabric.api.resource.ResourceManagerHelper (one per resource type; the host reads the sorted listeners).
package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ResourceManagerHelper {
    private static final Logger LOGGER = LoggerFactory.getLogger("fabric-resource-loader");
    private static final Map<class_3264, ResourceManagerHelper> HELPERS = new HashMap<>();
    private final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();
    private final Set<class_2960> ids = new HashSet<>();

    public static ResourceManagerHelper get(class_3264 type) {
        return HELPERS.computeIfAbsent(type, t -> new ResourceManagerHelper());
    }

    public void registerReloadListener(IdentifiableResourceReloadListener listener) {
        if (!ids.add(listener.getFabricId())) {
            LOGGER.warn("Tried to register resource reload listener {} twice!", listener.getFabricId());
            return;
        }
        listeners.add(listener);
    }

    public List<IdentifiableResourceReloadListener> getSortedListeners() {
        List<IdentifiableResourceReloadListener> sorted = new ArrayList<>();
        List<IdentifiableResourceReloadListener> pending = new ArrayList<>(listeners);
        Set<class_2960> done = new HashSet<>();
        int last = -1;
        while (sorted.size() != last) {
            last = sorted.size();
            for (var it = pending.iterator(); it.hasNext(); ) {
                IdentifiableResourceReloadListener listener = it.next();
                // A dependency counts as met once its listener is placed or when no listener with
                // that id was registered here; Fabric API instead needs each dependency id already
                // resolved, so an unknown id leaves the listener unplaced and warned.
                if (listener.getFabricDependencies().stream().allMatch(dep -> done.contains(dep) || !ids.contains(dep))) {
                    done.add(listener.getFabricId());
                    sorted.add(listener);
                    it.remove();
                }
            }
        }
        for (IdentifiableResourceReloadListener listener : pending) {
            LOGGER.warn("Could not resolve dependencies for listener: {}!", listener.getFabricId());
        }
        return sorted;
    }
}
