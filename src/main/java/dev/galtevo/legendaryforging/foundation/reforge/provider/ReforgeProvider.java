/*
 * Wraps a single class_2960 id; ReforgeProviders creates the shown instances and registers each
 * one under that id.
 */
package dev.galtevo.legendaryforging.foundation.reforge.provider;

import net.minecraft.class_2960;

public class ReforgeProvider {

    private final class_2960 id;

    public ReforgeProvider(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }

}
