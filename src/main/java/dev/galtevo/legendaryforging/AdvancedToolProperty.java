/*
 * Key wrapping only an id; T is never checked against the values stored under it.
 */
package dev.galtevo.legendaryforging;

import net.minecraft.class_2960;

public class AdvancedToolProperty<T> {
    private final class_2960 id;

    public AdvancedToolProperty(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }
}
