// Stand-in for Minecraft 1.20.1 net.minecraft.client.render.item.ItemRenderer (intermediary class_918): records each draw instead of rendering.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

public class class_918 {
    public final List<Draw> draws = new ArrayList<>();

    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, @Nullable class_1087 model) {
        draws.add(new Draw(stack, mode, leftHanded, model, new Matrix4f(matrices.method_23760().method_23761()), light));
    }

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, @Nullable class_1937 world, int seed) {
        // Passes a null model and ignores world and seed, whereas Minecraft first looks the model
        // up from them.
        method_23179(stack, mode, false, matrices, vertexConsumers, light, overlay, null);
    }

    public record Draw(class_1799 stack, class_811 mode, boolean leftHanded, @Nullable class_1087 model, Matrix4f matrix, int light) {
    }
}
