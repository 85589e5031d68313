// Stand-in for Minecraft 1.20.1 net.minecraft.entity.attribute.EntityAttributes (intermediary class_5134).
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = register("generic.max_health", 20.0);
    public static final class_1320 field_23718 = register("generic.knockback_resistance", 0.0);
    public static final class_1320 field_23719 = register("generic.movement_speed", 0.7);
    public static final class_1320 field_23721 = register("generic.attack_damage", 2.0);
    public static final class_1320 field_23723 = register("generic.attack_speed", 4.0);
    public static final class_1320 field_23724 = register("generic.armor", 0.0);
    public static final class_1320 field_23725 = register("generic.armor_toughness", 0.0);
    public static final class_1320 field_23726 = register("generic.luck", 0.0);

    /**
     * The attributes have no bounds here; Minecraft registers each of these as a clamped attribute
     * with a minimum and a maximum.
     */
    private static class_1320 register(String id, double fallback) {
        return class_2378.method_10230(class_7923.field_41190, new class_2960(id), new class_1320("attribute.name." + id, fallback));
    }
}
