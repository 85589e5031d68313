// Working replacement for ARRP net.devtech.arrp.json.recipe.JResult (serialised as {"item": id}).
package net.devtech.arrp.json.recipe;

import net.minecraft.class_1792;
import net.minecraft.class_7923;

public class JResult {
    private final String item;

    private JResult(String item) {
        this.item = item;
    }

    public static JResult item(class_1792 item) {
        return new JResult(class_7923.field_41178.method_10221(item).toString());
    }
}
