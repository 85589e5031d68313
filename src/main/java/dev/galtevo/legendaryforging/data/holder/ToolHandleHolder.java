/*
 * Pairs a handle id with an item id, both class_2960 values.
 */
package dev.galtevo.legendaryforging.data.holder;

import net.minecraft.class_2960;

public record ToolHandleHolder(class_2960 id, class_2960 item) {}
