/*
 * Draws a forged tool from two models picked by the stack's NBT: a handle model named by the
 * "handle" tag and a head model named by the "real_id" tag. Each has a "_large" variant that is
 * used only in hand views when the client allows large items. The handle is drawn first and the
 * head second, with the same transform, light and overlay, so the head lies over the handle.
 */
package dev.galtevo.legendaryforging.content.item.render;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.ultralib.UltraLib;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

public class ForgedToolRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {
    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        boolean leftHanded = mode == class_811.field_4323 || mode == class_811.field_4321;
        boolean inHand = mode.method_29998() || mode == class_811.field_4323 || mode == class_811.field_4320 || mode == class_811.field_4316 || mode == class_811.field_4319;
        boolean inInventory = mode == class_811.field_4317;
        matrices.method_22909();
        matrices.method_22903();

        class_1087 model = null, handle = null;
        if (stack.method_7969() != null) {
            // The large variant needs all three: the client setting, an in-hand mode, and a
            // "large" key on the stack. Only the key's presence is checked, never its value.
            boolean large = LegendaryForging.CLIENT.allowLargeItems && inHand && stack.method_7969().method_10545("large");
            if (stack.method_7969().method_10580("real_id") != null) {
                // For example, real_id "pickaxe" with large set gives "pickaxe_head_large" before
                // the "tool" prefix is applied. Without the tag no head model is looked up.
                model = class_310.method_1551().method_1554().getModel(LegendaryForging.prefixedId(UltraLib.id(stack.method_7969().method_10558("real_id") + "_head" + (large ? "_large" : "")), "tool"));
            }
            if (stack.method_7969().method_10580("handle") != null) {
                // The handle name is parsed straight into an identifier and prefixed with
                // "tool_handle". When parsing yields no id, the lookup result decides whether
                // anything is drawn.
                class_2960 handleId = class_2960.method_12829(stack.method_7969().method_10558("handle") + "_handle" + (large ? "_large" : ""));
                handle = class_310.method_1551().method_1554().getModel(LegendaryForging.prefixedId(handleId, "tool_handle"));
            }
        }

        // This lighting call is paired with the one after drawing, so the inventory-only change is
        // undone before returning.
        if (inInventory) class_308.method_24210();
        if (handle != null) {
            class_310.method_1551().method_1480().method_23179(stack, mode, leftHanded, matrices, vertexConsumers, light, overlay, handle);
        }
        if (model != null) {
            class_310.method_1551().method_1480().method_23179(stack, mode, leftHanded, matrices, vertexConsumers, light, overlay, model);
        }
        // Buffered geometry is flushed here, while the inventory lighting is still in effect.
        if (vertexConsumers instanceof class_4597.class_4598) {
            ((class_4597.class_4598) vertexConsumers).method_22993();
        }
        if (inInventory) class_308.method_24211();
    }
}
