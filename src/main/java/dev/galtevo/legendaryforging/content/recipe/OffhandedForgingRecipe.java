/*
 * Describes a forging recipe whose template, when there is one, is an ingredient rather than a
 * template id. Matching runs only on the server and reads fixed slots: with a template, slot 0
 * must match it and slot 2 the input; without one, only slot 1 is checked against the input. The
 * JSON key "offhand" decides whether a template exists. The network format writes the template
 * only when it does, guarded by a flag written just before it.
 */
package dev.galtevo.legendaryforging.content.recipe;

import com.google.gson.JsonObject;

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

public class OffhandedForgingRecipe implements ForgingRecipe {
    private final class_2960 id;
    private final class_1856 input;
    private final int hits;
    private final class_1799 output;
    private final boolean hasTemplate;
    /**
     * Null when hasTemplate is false; getTemplate then returns null.
     */
    private final class_1856 template;
    private final boolean depletesTemplate;

    public OffhandedForgingRecipe(class_2960 id, class_1856 input, int hits, class_1799 output, boolean hasTemplate, class_1856 template, boolean depletesTemplate) {
        this.id = id;
        this.input = input;
        this.hits = hits;
        this.output = output;
        this.hasTemplate = hasTemplate;
        this.template = template;
        this.depletesTemplate = depletesTemplate;
    }

    @Override
    public boolean method_8115(class_1277 inventory, class_1937 world) {
        // Client-side worlds always get false, so matching happens only on the server.
        if (world.method_8608()) return false;
        // A templated recipe whose template does not match slot 0 falls through both branches and
        // returns false.
        if (hasTemplate && template.method_8093(inventory.method_5438(0))) {
            return input.method_8093(inventory.method_5438(2));
        } else if (!hasTemplate) {
            // Untemplated recipes read slot 1 rather than slot 2.
            return input.method_8093(inventory.method_5438(1));
        }
        return false;
    }

    @Override
    public int getHits() {
        return hits;
    }

    @Override
    public boolean isTemplated() {
        return hasTemplate;
    }

    @Override
    public class_1856 getTemplate() {
        return template;
    }

    @Override
    public class_1856 getInput() {
        return input;
    }

    @Override
    public class_1799 getOutput() {
        // Unlike the other forging recipes, this one copies the output here too, so callers may
        // change the result.
        return output.method_7972();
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
        return LFRecipes.FORGING_SERIALIZER;
    }

    @Override
    public class_3956<?> method_17716() {
        return LFRecipes.FORGING_TYPE;
    }

    public static class Serializer implements class_1865<OffhandedForgingRecipe> {

        public OffhandedForgingRecipe method_8121(class_2960 id, JsonObject json) {
            class_1799 output = class_1869.method_35228(class_3518.method_15296(json, "output"));
            int hits = OptionalObject.get(json, "hits", 30).getAsInt();
            boolean templated = false;
            // "depletes_template" defaults to true even for recipes without a template.
            boolean depletes = OptionalObject.get(json, "depletes_template", true).getAsBoolean();
            class_1856 template = null;
            // The presence of the "offhand" object alone makes the recipe templated. Without it,
            // template stays null.
            if (json.has("offhand")) {
                templated = true;
                template = class_1856.method_52177(class_3518.method_15296(json, "offhand"));
            }
            return new OffhandedForgingRecipe(id, class_1856.method_52177(class_3518.method_15296(json, "input")), hits, output, templated, template, depletes);
        }

        public OffhandedForgingRecipe method_8122(class_2960 id, class_2540 buf) {
            class_1856 input = class_1856.method_8086(buf);
            int hits = buf.readInt();
            class_1799 output = buf.method_10819();
            // The flag tells whether a template ingredient follows in the buffer. The order must
            // match the writer: input, hits, output, flag, optional template, depletes flag.
            boolean templated = buf.readBoolean();
            class_1856 template = null;
            if (templated) {
                template = class_1856.method_8086(buf);
            }
            boolean depletes = buf.readBoolean();
            return new OffhandedForgingRecipe(id, input, hits, output, templated, template, depletes);
        }

        public void method_8124(class_2540 buf, OffhandedForgingRecipe recipe) {
            recipe.input.method_8088(buf);
            buf.writeInt(recipe.hits);
            // The null registry manager is ignored by method_8110, which writes a copy of the
            // output.
            buf.method_10793(recipe.method_8110(null));
            buf.writeBoolean(recipe.hasTemplate);
            if (recipe.hasTemplate) {
                recipe.template.method_8088(buf);
            }
            buf.writeBoolean(recipe.depletesTemplate);
        }
    }

}
