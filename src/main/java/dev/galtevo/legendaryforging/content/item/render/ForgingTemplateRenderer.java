/*
 * Draws a forging template item in two layers: a fixed base model, then the model named by the
 * stack's "template" tag under the "template" prefix. When getModel returns nothing for that id, a
 * fixed fallback model takes the top layer, so the base is never drawn alone.
 */
package dev.galtevo.legendaryforging.content.item.render;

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

public class ForgingTemplateRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {
    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        boolean inHand = mode.method_29998() || mode == class_811.field_4323 || mode == class_811.field_4320 || mode == class_811.field_4316 || mode == class_811.field_4319;
        boolean inInventory = mode == class_811.field_4317;
        matrices.method_22909();
        matrices.method_22903();

        // Both fixed models use inventory variant ids and are fetched from the model manager on
        // every render.
        class_1091 baseId = new class_1091(UltraLib.id("forging_template_base"), "inventory");
        class_1091 nullId = new class_1091(UltraLib.id("forging_template_null"), "inventory");
        class_2960 templateId = null;
        // A missing tag leaves templateId null, and that null is what getModel receives.
        if (stack.method_7969() != null && stack.method_7969().method_10545("template")) {
            templateId = LegendaryForging.prefixedId(class_2960.method_12829(stack.method_7969().method_10558("template")), "template");
        }

        class_1087 baseModel = class_310.method_1551().method_1554().method_4742(baseId);
        class_1087 templateModel = class_310.method_1551().method_1554().getModel(templateId);
        class_1087 nullModel = class_310.method_1551().method_1554().method_4742(nullId);

        if (inInventory) class_308.method_24210();
        // Both layers are drawn with leftHanded false in every mode.
        class_310.method_1551().method_1480().method_23179(stack, mode, false, matrices, vertexConsumers, light, overlay, baseModel);
        // The fallback is chosen only when getModel returned null.
        class_310.method_1551().method_1480().method_23179(stack, mode, false, matrices, vertexConsumers, light, overlay, templateModel == null ? nullModel : templateModel);
        // The buffered layers are flushed before the inventory lighting is switched back.
        if (vertexConsumers instanceof class_4597.class_4598) {
            ((class_4597.class_4598) vertexConsumers).method_22993();
        }
        if (inInventory) class_308.method_24211();
    }
}
