/*
 * Draws the forging table's contents on its top face every frame. The matrix stack is first placed
 * and turned for the table's facing by multiply, then turned 270 degrees and stretched along X by
 * the forging progress. After that, one of three cases is drawn. A non-empty output is drawn
 * alone. When both stacks are present, the handle and material items are drawn side by side.
 * Otherwise the single render stack is drawn. All items use the light level taken from the
 * position just above the table.
 */
package dev.galtevo.legendaryforging.content.block.entity.renderer;

import dev.galtevo.legendaryforging.content.block.entity.ForgingTableBlockEntity;

import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

public class ForgingTableBlockEntityRenderer implements class_827<ForgingTableBlockEntity> {
    public ForgingTableBlockEntityRenderer(class_5614.class_5615 ctx) {
    }

    @Override
    public void method_3569(ForgingTableBlockEntity blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // Pushes a matrix state that the closing pop at the end undoes, so these translations,
        // rotations and scales don't carry over to other renderers sharing the stack.
        matrices.method_22903();
        
        double offset = (Math.sin((blockEntity.method_10997().method_8510() + tickDelta) / 8.0)) / 4.0;
        
        class_2350 facing = blockEntity.getFacing();
        multiply(matrices, facing);
        // Light is sampled one block up because the item model sits above the table's top face,
        // where the table's own solid block would read as dark.
        int lightAbove = class_761.method_23794(blockEntity.method_10997(), blockEntity.method_11016().method_10084());

        matrices.method_22907(class_7833.field_40714.rotationDegrees(270));
        // Only X is scaled, so the item stretches as forging advances; for example, a progress of
        // 0.5 draws it 1.5 times as wide.
        matrices.method_22905(1 + blockEntity.getProgress(),1,1);
        // The finished output takes precedence over the inputs, so once it exists the handle and
        // material are no longer drawn.
        if (!blockEntity.getOutput().method_7960()) {
            class_310.method_1551().method_1480().method_23178(blockEntity.getOutput(), class_811.field_4318, lightAbove, class_4608.field_21444, matrices, vertexConsumers, blockEntity.method_10997(), 0);
        } else {
            if (blockEntity.hasBothStacks()) {
                // Translations add up: -0.3 here and then +0.6 leaves the second item at +0.3,
                // placing the two items evenly either side of the centre.
                matrices.method_22904(-0.3, 0, 0);
                class_310.method_1551().method_1480().method_23178(blockEntity.method_5438(ForgingTableBlockEntity.HANDLE_SLOT), class_811.field_4318, lightAbove, class_4608.field_21444, matrices, vertexConsumers, blockEntity.method_10997(), 0);
                matrices.method_22904(0.6, 0, 0);
                class_310.method_1551().method_1480().method_23178(blockEntity.method_5438(ForgingTableBlockEntity.MATERIAL_SLOT), class_811.field_4318, lightAbove, class_4608.field_21444, matrices, vertexConsumers, blockEntity.method_10997(), 0);
            } else {
                class_310.method_1551().method_1480().method_23178(blockEntity.getRenderStack(), class_811.field_4318, lightAbove, class_4608.field_21444, matrices, vertexConsumers, blockEntity.method_10997(), 0);
            }
        }
        matrices.method_22909();
    }

    /**
     * Each of the four handled facings gets a translation that puts the origin at its own corner
     * 1.02 up, just clear of the top face, with a matching Y rotation; any other direction matches
     * no case and leaves the matrices unchanged.
     */
    private static void multiply(class_4587 matrices, class_2350 side) {
        switch (side) {
            case field_11043 -> {
                matrices.method_22904(0.6, 1.02, 1f);
                matrices.method_22907(class_7833.field_40716.rotationDegrees(90));
            }
            case field_11034 -> matrices.method_22904(0, 1.02, 0.6);
            case field_11035 -> {
                matrices.method_22904(0.4, 1.02, 0);
                matrices.method_22907(class_7833.field_40716.rotationDegrees(-90));
            }
            case field_11039 -> {
                matrices.method_22904(1f, 1.02, 0.4);
                matrices.method_22907(class_7833.field_40716.rotationDegrees(180));
            }
        }
    }
}
