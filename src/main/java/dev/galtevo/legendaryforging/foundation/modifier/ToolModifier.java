/*
 * Immutable id plus NBT key name; the prefix, suffix and tier subclasses each pass a fixed id and
 * key through this constructor.
 */
package dev.galtevo.legendaryforging.foundation.modifier;

import net.minecraft.class_2960;

public class ToolModifier {
    private final class_2960 id;
    private final String nbtKey;

    public ToolModifier(class_2960 id, String nbtKey) {
        this.id = id;
        this.nbtKey = nbtKey;
    }

    public class_2960 id() {
        return id;
    }

    public String getNbtKey() {
        return nbtKey;
    }
}
