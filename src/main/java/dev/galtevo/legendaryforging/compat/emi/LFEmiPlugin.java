/*
 * Feeds forging recipes into EMI. register adds a forging category with the forging table as its
 * workstation, converts every recipe of both forging recipe types through ForgingEmiRecipe, then
 * adds two hand-built guide entries. The first guide pairs six material items with six possible
 * tool part results. The second takes those results, plus one of two handle items, and produces
 * five forged swords. forgedSword builds the sword stacks that the second guide uses.
 */
package dev.galtevo.legendaryforging.compat.emi;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.galtevo.legendaryforging.content.LFBlocks;
import dev.galtevo.legendaryforging.content.LFItems;
import dev.galtevo.legendaryforging.content.LFRecipes;
import dev.galtevo.legendaryforging.content.recipe.OffhandedForgingRecipe;
import dev.galtevo.legendaryforging.content.recipe.TemplatedForgingRecipe;
import dev.galtevo.ultralib.UltraLib;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1863;
import net.minecraft.class_1935;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class LFEmiPlugin implements EmiPlugin {
    public static final EmiStack FORGING_TABLE_STACK = EmiStack.of(LFBlocks.FORGING_TABLE);
    /**
     * Returned by getCategory of every RawForgingEmiRecipe, so all entries from this plugin share
     * one category.
     */
    public static final EmiRecipeCategory FORGING_CATEGORY = new EmiRecipeCategory(UltraLib.id("forging"), FORGING_TABLE_STACK);

    @Override
    public void register(EmiRegistry registry) {
        registry.addCategory(FORGING_CATEGORY);
        registry.addWorkstation(FORGING_CATEGORY, FORGING_TABLE_STACK);

        class_1863 manager = registry.getRecipeManager();

        // Both loops work because the recipe classes extend ForgingRecipe, which ForgingEmiRecipe
        // takes; the recipes come from the manager that EMI supplies.
        for (OffhandedForgingRecipe recipe : manager.method_30027(LFRecipes.FORGING_TYPE)) {
            registry.addRecipe(new ForgingEmiRecipe(recipe));
        }

        for (TemplatedForgingRecipe recipe : manager.method_30027(LFRecipes.TEMPLATED_FORGING_TYPE)) {
            registry.addRecipe(new ForgingEmiRecipe(recipe));
        }

        // These are the guide's input items, in the same order as the stacks in outputs below, so
        // each material sits at the same index as its result.
        class_1792[] items = {
                class_1802.field_8077,
                class_1802.field_20412,
                class_1802.field_8695,
                class_1802.field_8620,
                class_1802.field_8477,
                class_1802.field_22020
        };
        class_1856 mats = class_1856.method_8091(items);

        class_1799 stone = new class_1799(LFItems.TOOL_PART);
        // The tool parts differ only by the material id string written under "material" in the
        // compound from method_7948; forgedSword is later called with the same five ids.
        stone.method_7948().method_10582("material", "minecraft:stone");
        class_1799 gold = new class_1799(LFItems.TOOL_PART);
        gold.method_7948().method_10582("material", "minecraft:gold");
        class_1799 iron = new class_1799(LFItems.TOOL_PART);
        iron.method_7948().method_10582("material", "minecraft:iron");
        class_1799 diamond = new class_1799(LFItems.TOOL_PART);
        diamond.method_7948().method_10582("material", "minecraft:diamond");
        class_1799 netherite = new class_1799(LFItems.TOOL_PART);
        netherite.method_7948().method_10582("material", "minecraft:netherite");
        class_1856 outputs = class_1856.method_8101(
                new class_1799[]{
                        new class_1799(class_1802.field_8077),
                        stone,
                        gold,
                        iron,
                        diamond,
                        netherite
                }
        );
        // Guided entry: hits is -1 and depletes is false, but because guided is true, addWidgets
        // shows "Guide" instead of a hit count and draws the first guidedOutput ingredient in the
        // output slot, while getOutputs still reports a plain TOOL_PART stack.
        registry.addRecipe(new RawForgingEmiRecipe(UltraLib.id("/real_forging"),
                List.of(EmiIngredient.of(mats)),
                List.of(EmiIngredient.of(class_1856.method_8091(new class_1935[]{LFItems.FORGING_TEMPLATE}))),
                List.of(EmiStack.of(LFItems.TOOL_PART)),
                -1,
                false,
                true,
                List.of(EmiIngredient.of(outputs))));

        class_1799 stoneSword = forgedSword("minecraft:stone");
        class_1799 goldSword = forgedSword("minecraft:gold");
        class_1799 ironSword = forgedSword("minecraft:iron");
        class_1799 diamondSword = forgedSword("minecraft:diamond");
        class_1799 netheriteSword = forgedSword("minecraft:netherite");

        class_1856 outputsTool = class_1856.method_8101(
                new class_1799(class_1802.field_8077),
                stoneSword,
                goldSword,
                ironSword,
                diamondSword,
                netheriteSword
        );

        // The second guide reuses outputs as its input, so the first entry's results lead into
        // this one. The template slot accepts either class_1802.field_8600 or REINFORCED_ROD, and
        // all five swords are listed as outputs.
        registry.addRecipe(new RawForgingEmiRecipe(UltraLib.id("/real_tool"),
                List.of(EmiIngredient.of(outputs)),
                List.of(EmiIngredient.of(class_1856.method_8101(new class_1799(class_1802.field_8600), new class_1799(LFItems.REINFORCED_ROD)))),
                List.of(EmiStack.of(stoneSword), EmiStack.of(goldSword), EmiStack.of(ironSword), EmiStack.of(diamondSword), EmiStack.of(netheriteSword)),
                -1,
                false,
                true,
                List.of(EmiIngredient.of(outputsTool))));
    }

    /**
     * Builds a forged sword for a material id such as "minecraft:iron". The parsed id picks the
     * item from LFItems.FORGED_SWORDS and, through method_12832 plus "_claymore", fills real_id;
     * the handle is always legendaryforging:stick.
     */
    public static class_1799 forgedSword(String materialId) {
        class_2960 id = new class_2960(materialId);

        class_1799 stack = new class_1799(LFItems.FORGED_SWORDS.get(id));
        class_2487 toolNbt = stack.method_7948();
        toolNbt.method_10582("handle", "legendaryforging:stick");
        toolNbt.method_10582("real_id", id.method_12832() + "_claymore");
        return stack;
    }
}
