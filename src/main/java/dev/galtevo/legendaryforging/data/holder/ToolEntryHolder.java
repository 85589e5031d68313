/*
 * Bundles a tool entry's fields; unlike Tool, it stores the tool type as a plain String and adds a
 * toolPart id.
 */
package dev.galtevo.legendaryforging.data.holder;

import dev.galtevo.legendaryforging.foundation.forging.ToolAttribute;

import java.util.List;

import net.minecraft.class_2960;

public record ToolEntryHolder(
        class_2960 id,
        String toolType,
        class_2960 toolPart,
        int baseHits,
        boolean large,
        List<ToolAttribute> attributeList
) { }
