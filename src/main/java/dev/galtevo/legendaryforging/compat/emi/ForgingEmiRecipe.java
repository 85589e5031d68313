/*
 * Adapts a ForgingRecipe to RawForgingEmiRecipe, passing its id, input, template, output, hit
 * count and depletion flag, and always marking it unguided with no guided output.
 */
package dev.galtevo.legendaryforging.compat.emi;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.galtevo.legendaryforging.content.recipe.ForgingRecipe;

import java.util.List;

import net.minecraft.class_1856;

public class ForgingEmiRecipe extends RawForgingEmiRecipe {

    public ForgingEmiRecipe(ForgingRecipe recipe) {
        // Untemplated recipes get the class_1856.method_35226 ingredient in the template slot, so
        // template.get(0) in addWidgets always has an element.
        super(recipe.method_8114(),
                List.of(EmiIngredient.of(recipe.getInput())),
                List.of(EmiIngredient.of(recipe.isTemplated() ? recipe.getTemplate() : class_1856.method_35226())),
                List.of(EmiStack.of(recipe.getOutput())),
                recipe.getHits(),
                recipe.depletesTemplate(),
                false,
                null);
    }
}
