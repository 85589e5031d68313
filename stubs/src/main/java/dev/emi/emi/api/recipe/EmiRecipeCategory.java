// Stand-in for EMI dev.emi.emi.api.recipe.EmiRecipeCategory.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.render.EmiRenderable;
import net.minecraft.class_2960;

/**
 * Unlike EMI's, nothing here renders the icon.
 */
public class EmiRecipeCategory implements EmiRenderable {
    private final class_2960 id;
    public final EmiRenderable icon;

    public EmiRecipeCategory(class_2960 id, EmiRenderable icon) {
        this.id = id;
        this.icon = icon;
    }

    public class_2960 getId() {
        return id;
    }
}
