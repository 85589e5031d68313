/*
 * Names a forged sword from its NBT. It needs both the "material" and "type" tags and then joins
 * the translated material key ("material." plus the id with ':' as '.') to the "forged_tool" text
 * for that type. If either tag is missing, the translation key is used.
 */
package dev.galtevo.legendaryforging.content.item;

import dev.galtevo.ultralib.UltraLib;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_2561;

public class ForgedSwordTool extends class_1829 {
    public ForgedSwordTool(class_1832 material, class_1792.class_1793 settings) {
        // Zero base attack damage and zero speed are given to the sword superclass.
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
