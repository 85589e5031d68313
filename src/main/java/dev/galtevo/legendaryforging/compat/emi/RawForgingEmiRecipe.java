/*
 * Generic EMI display for one forging step, built either from a real recipe or by hand for guide
 * entries. getInputs joins the input and template lists, and getOutputs returns the output list.
 * addWidgets lays out an input slot, a template slot, an arrow, a caption and an output slot in a
 * 120 by 59 area. Only the first element of input, template and the displayed output list is
 * drawn.
 */
package dev.galtevo.legendaryforging.compat.emi;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class RawForgingEmiRecipe implements EmiRecipe {
    private final class_2960 id;
    private final List<EmiIngredient> input;
    private final List<EmiIngredient> template;
    private final List<EmiStack> output;
    private final int hits;
    private final boolean depletes;
    /**
     * When set, the caption reads "Guide" and the output slot shows guidedOutput instead of
     * output; guidedOutput may be null only while this is false.
     */
    private final boolean guided;
    private final List<EmiIngredient> guidedOutput;

    public RawForgingEmiRecipe(class_2960 id,
                               List<EmiIngredient> input,
                               List<EmiIngredient> template,
                               List<EmiStack> output,
                               int hits, boolean depletes, boolean guided, List<EmiIngredient> guidedOutput) {
        this.id = id;
        this.input = input;
        this.template = template;
        this.output = output;
        this.hits = hits;
        this.depletes = depletes;
        this.guided = guided;
        this.guidedOutput = guidedOutput;
    }

    @Override
    public EmiRecipeCategory getCategory() {
        return LFEmiPlugin.FORGING_CATEGORY;
    }

    @Override
    public class_2960 getId() {
        return this.id;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        // Input entries come first, then template entries.
        return Stream.concat(input.stream(), template.stream()).toList();
    }

    @Override
    public List<EmiStack> getOutputs() {
        return output;
    }

    @Override
    public int getDisplayWidth() {
        return 120;
    }

    @Override
    public int getDisplayHeight() {
        return 59;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        int padding = 10;
        widgets.addTexture(EmiTexture.EMPTY_ARROW, padding + 38, 20);
        widgets.addSlot(input.get(0), padding, 10);
        // input and template must each hold at least one ingredient, since get(0) is called on
        // both.
        widgets.addSlot(template.get(0), padding, 30);
        class_2561 text = class_2561.method_43470("x" + hits + " Hits");
        if (guided) {
            text = class_2561.method_43470("Guide").method_27692(class_124.field_1079);
        }
        // Centres the caption on x = padding + 49; for a caption 40 pixels wide, 10 + 49 - 20
        // gives x = 39.
        widgets.addText(text, padding + 49 - (class_310.method_1551().field_1772.method_27525(text) / 2), 8, 0x404040, false);
        // The Reusable note appears only when the template is not empty and the recipe does not
        // consume it.
        if (!template.get(0).isEmpty() && !depletes) {
            class_2561 text2 = class_2561.method_43470("Reusable");
            widgets.addText(text2, padding + 49 - (class_310.method_1551().field_1772.method_27525(text2) / 2), 42, 0x404040, false);
        }
        // The output slot sits at x = 91, to the right of the arrow at x = 48; recipeContext ties
        // the slot to this recipe.
        widgets.addSlot(guided ? guidedOutput.get(0) : output.get(0), padding + 81, 20).recipeContext(this);
    }

}
