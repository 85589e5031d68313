// Working replacement for ARRP net.devtech.arrp.json.recipe.JKeys.
package net.devtech.arrp.json.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

public class JKeys {
    final Map<String, JIngredient> keys = new LinkedHashMap<>();

    public static JKeys keys() {
        return new JKeys();
    }

    public JKeys key(String key, JIngredient ingredient) {
        keys.put(key, ingredient);
        return this;
    }
}
