/*
 * Holds the same id, level and baseHits fields that ToolPart carries.
 */
package dev.galtevo.legendaryforging.data.holder;

import net.minecraft.class_2960;

public record ToolPartEntryHolder(
        class_2960 id,
        int level,
        int baseHits
) { }
