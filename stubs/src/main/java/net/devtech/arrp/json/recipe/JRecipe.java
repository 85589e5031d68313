// Working replacement for ARRP net.devtech.arrp.json.recipe.JRecipe (serialised by Gson as a vanilla recipe JSON).
package net.devtech.arrp.json.recipe;

import java.util.Map;

public class JRecipe {
    private final String type;
    private final String[] pattern;
    private final Map<String, JIngredient> key;
    private final JResult result;

    private JRecipe(String type, String[] pattern, Map<String, JIngredient> key, JResult result) {
        this.type = type;
        this.pattern = pattern;
        this.key = key;
        this.result = result;
    }

    /**
     * Only shaped is offered; ARRP also builds shapeless and smelting recipes.
     */
    public static JRecipe shaped(JPattern pattern, JKeys keys, JResult result) {
        return new JRecipe("minecraft:crafting_shaped", pattern.rows, keys.keys, result);
    }
}
