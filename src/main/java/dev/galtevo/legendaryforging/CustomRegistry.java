/*
 * Mutable id-to-object map used as a lightweight registry; register overwrites any earlier object
 * under the same id and returns the object passed in, and wipe empties it.
 */
package dev.galtevo.legendaryforging;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class CustomRegistry<T> {
    private final class_2960 id;
    private Map<class_2960, T> registryMap = new HashMap<>();

    public CustomRegistry(class_2960 id) {
        this.id = id;
    }

    public T getString(String identifierString) {
        return get(class_2960.method_12829(identifierString));
    }

    /**
     * Returns null for any id never registered.
     */
    public T get(class_2960 objectId) {
        return registryMap.get(objectId);
    }

    public T register(class_2960 objectId, T object) {
        registryMap.put(objectId, object);
        return object;
    }

    public Map<class_2960, T> getMap() {
        return registryMap;
    }

    public void wipe() {
        registryMap.clear();
    }
}
