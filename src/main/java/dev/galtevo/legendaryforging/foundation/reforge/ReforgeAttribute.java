/*
 * Pairs an attribute with a double value and an operation for use by a reforge.
 */
package dev.galtevo.legendaryforging.foundation.reforge;

import net.minecraft.class_1320;
import net.minecraft.class_1322;

public record ReforgeAttribute(
    class_1320 attribute,
    double value,
    class_1322.class_1323 operation
) { }
