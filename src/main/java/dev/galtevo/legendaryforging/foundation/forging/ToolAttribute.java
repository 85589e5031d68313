/*
 * Links one attribute to a formula string and an operation; name and uuid are annotated nullable,
 * so readers must handle null.
 */
package dev.galtevo.legendaryforging.foundation.forging;

import java.util.UUID;

import net.minecraft.class_1320;
import net.minecraft.class_1322;

import org.jetbrains.annotations.Nullable;

public record ToolAttribute(
        class_1320 attribute,
        @Nullable String name,
        @Nullable UUID uuid,
        String formula,
        class_1322.class_1323 operation
) {}
