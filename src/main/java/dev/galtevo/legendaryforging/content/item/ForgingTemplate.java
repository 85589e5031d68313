/*
 * Item whose name is prefixed by its template: with a "template" tag, the translated
 * "forging_template.<id>" text (for example "mod:axe" gives "forging_template.mod.axe") is placed
 * before the item's own translated name; otherwise only the translation key is used.
 */
package dev.galtevo.legendaryforging.content.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public class ForgingTemplate extends class_1792 {
    public ForgingTemplate(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        if (stack.method_7985() && stack.method_7969().method_10545("template")) {
            class_2561 material = class_2561.method_43471("forging_template." + stack.method_7969().method_10558("template").replace(":","."));
            class_2561 template = class_2561.method_43471(method_7866(stack));
            return class_2561.method_43470(material.getString() + " " + template.getString());
        } else return class_2561.method_43471(method_7866(stack));
    }
}
