/*
 * Counterpart of ToolHandleHolder that holds the item as a class_1792 rather than an id.
 */
package dev.galtevo.legendaryforging.foundation.forging;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public record ToolHandle(class_2960 id, class_1792 item) {}
