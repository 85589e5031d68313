/*
 * Builds a forged axe's display name from its NBT. When both "material" and "type" are present, it
 * joins the translated "material.<id>" text, with ':' turned to '.', to the "forged_tool" text
 * filled in with the type. For example, "mod:iron" is looked up as "material.mod.iron". Without
 * both tags the item's own translation key is used.
 */
package dev.galtevo.legendaryforging.content.item;

import dev.galtevo.ultralib.UltraLib;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_2561;

public class ForgedAxeTool extends class_1743 {
    public ForgedAxeTool(class_1832 material, class_1792.class_1793 settings) {
        // The base attack damage and speed handed to the axe superclass are both zero.
        super(material, 0.0f, 0.0f, settings);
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
