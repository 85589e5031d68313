/*
 * Immutable forged tool: its id, ForgeToolType, base hit count, large flag and attribute list.
 */
package dev.galtevo.legendaryforging.foundation.forging;

import java.util.List;

import net.minecraft.class_2960;

public record Tool(
        class_2960 id,
        ForgeToolType toolType,
        int baseHits,
        boolean large,
        List<ToolAttribute> attributes
) {}
