/*
 * Tool part made of an id, a level and a base hit count.
 */
package dev.galtevo.legendaryforging.foundation.forging;

import net.minecraft.class_2960;

public record ToolPart(class_2960 id, int level, int baseHits) {}
