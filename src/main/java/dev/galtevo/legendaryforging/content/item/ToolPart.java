/*
 * Plain item whose display name is its translation key, with no NBT involved.
 */
package dev.galtevo.legendaryforging.content.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public class ToolPart extends class_1792 {
    public ToolPart(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(method_7866(stack));
    }
}
