/*
 * Display name for a forged pickaxe: with both "material" and "type" tags, the translated
 * "material." key built from the material id, with colons turned to dots, is followed by the
 * type-filled "forged_tool" text; otherwise the plain translation key is used.
 */
package dev.galtevo.legendaryforging.content.item;

import dev.galtevo.ultralib.UltraLib;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1832;
import net.minecraft.class_2561;

public class ForgedPickaxeTool extends class_1810 {
    public ForgedPickaxeTool(class_1832 material, class_1792.class_1793 settings) {
        // The pickaxe superclass receives zero for both its attack damage and its speed.
        super(material, 0, 0.0f, settings);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        if (stack.method_7985() && stack.method_7969().method_10545("material") && stack.method_7969().method_10545("type")) {
            class_2561 material = class_2561.method_43471("material." + stack.method_7969().method_10558("material").replace(":","."));
            class_2561 tool = UltraLib.getText("forged_tool", new String[]{stack.method_7969().method_10558("type")});
            return class_2561.method_43470(material.getString() + " " + tool.getString());
        } else return class_2561.method_43471(method_7866(stack));
    }
}
