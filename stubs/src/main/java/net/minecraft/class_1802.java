// Stand-in for Minecraft 1.20.1 net.minecraft.item.Items (intermediary class_1802); only the items the mod and its tests use.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8600 = register("stick");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_22020 = register("netherite_ingot");
    public static final class_1792 field_20412 = register("cobblestone");
    public static final class_1792 field_8077 = register("barrier");
    public static final class_1792 field_8118 = register("oak_planks");
    /**
     * Bow is a plain item stacking to 64 here, not Minecraft's bow with 384 durability.
     */
    public static final class_1792 field_8102 = register("bow");

    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1792(new class_1792.class_1793()));
    }
}
