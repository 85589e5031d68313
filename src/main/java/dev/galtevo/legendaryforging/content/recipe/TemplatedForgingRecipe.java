/*
 * Describes a forging recipe that recognises its template by the "template" NBT string rather than
 * by an ingredient. Matching runs only on the server: slot 0 must hold a stack whose "template"
 * tag equals the recipe's template id as text, and slot 2 must satisfy the input ingredient.
 * getTemplate rebuilds a template stack with that tag, so the template can be used wherever an
 * ingredient is expected. The nested serializer handles the JSON and network forms in a fixed
 * field order.
 */
package dev.galtevo.legendaryforging.content.recipe;

import com.google.gson.JsonObject;

import dev.galtevo.legendaryforging.content.LFItems;
import dev.galtevo.legendaryforging.content.LFRecipes;
import dev.galtevo.ultralib.data.util.OptionalObject;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3518;
import net.minecraft.class_3956;
import net.minecraft.class_5455;

public class TemplatedForgingRecipe implements ForgingRecipe {
    private final class_2960 id;
    private final class_1856 input;
    private final int hits;
    private final class_1799 output;
    private final class_2960 template;
    private final boolean depletesTemplate;

    public TemplatedForgingRecipe(class_2960 id, class_1856 input, int hits, class_1799 output, class_2960 template, boolean depletesTemplate) {
        this.id = id;
        this.input = input;
        this.hits = hits;
        this.output = output;
        this.template = template;
        this.depletesTemplate = depletesTemplate;
    }

    @Override
    public boolean method_8115(class_1277 inventory, class_1937 world) {
        // Client-side worlds always get false, so matching happens only on the server.
        if (world.method_8608()) return false;
        class_1799 templ = inventory.method_5438(0);
        // The comparison is on text: for template id "mod:blade", the stack's tag must read
        // exactly "mod:blade". A stack without NBT fails before any string is read.
        if (templ.method_7969() != null && template.toString().equals(templ.method_7969().method_10558("template"))) {
            // Slot 1 is never checked by this recipe.
            return input.method_8093(inventory.method_5438(2));
        }
        return false;
    }

    @Override
    public int getHits() {
        return hits;
    }

    @Override
    public class_1856 getInput() {
        return input;
    }

    @Override
    public boolean isTemplated() {
        return true;
    }

    @Override
    public class_1856 getTemplate() {
        // A new template stack is built on each call, tagged with the id's text so it matches the
        // check in method_8115.
        class_1799 templateStack = new class_1799(LFItems.FORGING_TEMPLATE);
        templateStack.method_7948().method_10582("template", template.toString());
        return class_1856.method_8101(templateStack);
    }

    @Override
    public class_1799 getOutput() {
        // Returns the stored stack itself, not a copy; callers that change it change the recipe's
        // output.
        return output;
    }

    @Override
    public boolean depletesTemplate() {
        return depletesTemplate;
    }

    @Override
    public class_1799 method_8116(class_1277 inventory, class_5455 registryManager) {
        return output.method_7972();
    }

    public boolean method_8113(int width, int height) {
        // Accepts any grid size.
        return true;
    }

    @Override
    public class_1799 method_8110(class_5455 registryManager) {
        return output.method_7972();
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public class_1865<?> method_8119() {
        return LFRecipes.TEMPLATED_FORGING_SERIALIZER;
    }

    @Override
    public class_3956<?> method_17716() {
        return LFRecipes.TEMPLATED_FORGING_TYPE;
    }

    public static class Serializer implements class_1865<TemplatedForgingRecipe> {

        public TemplatedForgingRecipe method_8121(class_2960 id, JsonObject json) {
            // The "output" and "input" objects and the "template" string are read without
            // defaults. "hits" falls back to 30 and "depletes_template" to true when absent.
            class_1799 output = class_1869.method_35228(class_3518.method_15296(json, "output"));
            int hits = OptionalObject.get(json, "hits", 30).getAsInt();
            class_2960 template = class_2960.method_12829(json.get("template").getAsString());
            boolean depletes = OptionalObject.get(json, "depletes_template", true).getAsBoolean();
            return new TemplatedForgingRecipe(id, class_1856.method_52177(class_3518.method_15296(json, "input")), hits, output, template, depletes);
        }

        public TemplatedForgingRecipe method_8122(class_2960 id, class_2540 buf) {
            // Fields are read in the writer's order: input, hits, output, template id, depletes
            // flag.
            class_1856 input = class_1856.method_8086(buf);
            int hits = buf.readInt();
            class_1799 output = buf.method_10819();
            class_2960 template = buf.method_10810();
            boolean depletes = buf.readBoolean();
            return new TemplatedForgingRecipe(id, input, hits, output, template, depletes);
        }

        public void method_8124(class_2540 buf, TemplatedForgingRecipe recipe) {
            recipe.input.method_8088(buf);
            buf.writeInt(recipe.hits);
            // The null registry manager is ignored by this class's method_8110, which writes a
            // copy of the output.
            buf.method_10793(recipe.method_8110(null));
            buf.method_10812(recipe.template);
            buf.writeBoolean(recipe.depletesTemplate);
        }
    }

}
