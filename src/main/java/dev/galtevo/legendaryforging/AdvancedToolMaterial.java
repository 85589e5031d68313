/*
 * Pairs a material id and base class_1832 value with an untyped map of property values keyed by
 * property id, read back through getValue with a fallback.
 */
package dev.galtevo.legendaryforging;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1832;
import net.minecraft.class_2960;

public class AdvancedToolMaterial {
    private final class_2960 id;
    private final class_1832 base;
    private Map<class_2960, Object> propertyMap = new HashMap<>();

    public AdvancedToolMaterial(class_2960 id, class_1832 base) {
        this.id = id;
        this.base = base;
    }

    public void addProperty(AdvancedToolProperty property, Object value) {
        propertyMap.put(property.getId(), value);
    }

    /**
     * Tests containsKey rather than null, so a key stored with a null value returns null instead
     * of the default.
     */
    public Object getValue(AdvancedToolProperty<?> property, Object defaultedValue) {
        if (propertyMap.containsKey(property.getId())) {
            return propertyMap.get(property.getId());
        }
        return defaultedValue;
    }

    public Map<class_2960, Object> getProperties() {
        return this.propertyMap;
    }

    public class_2960 getId() {
        return this.id;
    }

    public class_1832 getBase() {
        return base;
    }
}
