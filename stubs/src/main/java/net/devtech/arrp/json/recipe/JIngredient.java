// Working replacement for ARRP net.devtech.arrp.json.recipe.JIngredient (serialised as {"item": id}).
package net.devtech.arrp.json.recipe;

import net.minecraft.class_1792;
import net.minecraft.class_7923;

public class JIngredient {
    private String item;

    public static JIngredient ingredient() {
        return new JIngredient();
    }

    public JIngredient item(class_1792 item) {
        this.item = class_7923.field_41178.method_10221(item).toString();
        return this;
    }
}
