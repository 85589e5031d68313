/*
 * Draws a tool part in three layers: a base model, a part model chosen by the "part" tag, and a
 * small copy of the material's item on top. When no part model is found, a fixed null model is
 * drawn in its place. The material is resolved from the "material" tag through the material
 * registry. The view mode then chooses the scale and offsets for the material item.
 */
package dev.galtevo.legendaryforging.content.item.render;

import dev.galtevo.legendaryforging.AdvancedToolMaterial;
import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.ultralib.UltraLib;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

public class ToolPartRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {
    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        boolean inHand = mode.method_29998() || mode == class_811.field_4323 || mode == class_811.field_4320 || mode == class_811.field_4316 || mode == class_811.field_4319;
        boolean inInventory = mode == class_811.field_4317;
        matrices.method_22909();
        matrices.method_22903();

        class_1091 baseId = new class_1091(UltraLib.id("tool_part_base"), "inventory");
        class_1091 nullId = new class_1091(UltraLib.id("tool_part_null"), "inventory");
        class_2960 partId = null;
        class_1799 materialStack = null;
        if (stack.method_7969() != null) {
            if (stack.method_7969().method_10545("part")) {
                // Part ids get the "tool_part" prefix. A missing tag leaves partId null.
                partId = LegendaryForging.prefixedId(class_2960.method_12829(stack.method_7969().method_10558("part")), "tool_part");
            }
            if ( stack.method_7969().method_10545("material")) {
                // The "material" tag is looked up in TOOL_MATERIALS. The first stack listed by
                // that material's base ingredient stands in for the material; an unknown material
                // or an empty ingredient draws none.
                AdvancedToolMaterial material = LegendaryForging.TOOL_MATERIALS.get(class_2960.method_12829(stack.method_7969().method_10558("material")));
                class_1799[] stacks = material == null ? new class_1799[0] : material.getBase().method_8023().method_8105();
                materialStack = stacks.length == 0 ? null : stacks[0];
            }
        }

        class_1087 baseModel = class_310.method_1551().method_1554().method_4742(baseId);
        class_1087 partModel = class_310.method_1551().method_1554().getModel(partId);
        class_1087 nullModel = class_310.method_1551().method_1554().method_4742(nullId);

        if (inInventory) class_308.method_24210();
        class_310.method_1551().method_1480().method_23179(stack, mode, false, matrices, vertexConsumers, light, overlay, baseModel);
        // Drawn after the base so it lies over it. The null model appears whenever getModel
        // returns null.
        class_310.method_1551().method_1480().method_23179(stack, mode, false, matrices, vertexConsumers, light, overlay, partModel == null ? nullModel : partModel);

        // Draw the material's item scaled down on top of the part
        if (materialStack != null) {
            // In every mode but this one, the item is halved on all three axes. In this mode x and
            // y shrink to 0.4 while z grows to 1.1. The shift of 0.2 and -0.1 then acts in scaled
            // space, so it moves 0.08 and -0.04 in the part's units.
            if (mode != class_811.field_4318) {
                matrices.method_22905(0.5f, 0.5f, 0.5f);
            } else {
                matrices.method_22905(0.4f, 0.4f, 1.1f);
                matrices.method_46416(0.2f, -0.1f, 0f);
            }

            if (inInventory) {
                // This shift follows the 0.5 scale, so in the part's units it moves 0.2 along x,
                // -0.25 along y and 0.5 along z.
                matrices.method_22904(0.4d, -0.5, 1d);
            }

            // First-person views get their own offset. Other in-hand views move only 0.1 along z,
            // which is 0.05 after the 0.5 scale.
            if (mode.method_29998()) {
                matrices.method_22904(.045, .1, .4);
            } else if (inHand) {
                matrices.method_22904(0, 0, .1);
            }
            // The material item is drawn with no world and a seed of 0.
            class_310.method_1551().method_1480().method_23178(materialStack, mode, light, overlay, matrices, vertexConsumers, null, 0);
        }
        // The flush comes after all three layers and before the inventory lighting is restored.
        if (vertexConsumers instanceof class_4597.class_4598) {
            ((class_4597.class_4598) vertexConsumers).method_22993();
        }
        if (inInventory) class_308.method_24211();
    }
}
