/*
 * Registers the forging table block, its item form and its block entity type as static fields, so
 * the registrations run when the class is first initialized. The block entity field must stay
 * below the block field because its builder takes the already registered block.
 */
package dev.galtevo.legendaryforging.content;

import dev.galtevo.legendaryforging.content.block.ForgingTableBlock;
import dev.galtevo.legendaryforging.content.block.entity.ForgingTableBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_7923;

public class LFBlocks {

    public static final class_2248 FORGING_TABLE = register("forging_table", new ForgingTableBlock(FabricBlockSettings.create().mapColor(class_3620.field_16009).instrument(class_2766.field_12653).requiresTool().strength(3.5F)));
    /**
     * Reuses the block's path "forging_table"; this works because an id only has to be unique
     * within its own registry.
     */
    public static final class_2591<ForgingTableBlockEntity> FORGING_TABLE_ENTITY = register("forging_table", FabricBlockEntityTypeBuilder.create(ForgingTableBlockEntity::new, FORGING_TABLE).build());


    /**
     * The empty body is enough: calling it loads the class, which runs the static field
     * registrations above.
     */
    public static void init(){}

    public static class_2248 registerWithoutItem(String path, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("legendaryforging", path), block);
    }
    public static class_2248 register(String path, class_2248 block) {
        class_2248 result = registerWithoutItem(path, block);
        // Calling into LFItems initializes that class first if it is not yet loaded, so its own
        // static items register before this block's item.
        LFItems.register(path, new class_1747(block, new class_1792.class_1793()), true);
        return result;
    }
    public static <T extends class_2591<?>> T register(String path, T blockEntityType) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_43902("legendaryforging", path), blockEntityType);
    }

}
