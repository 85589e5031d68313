// Stand-in for Minecraft 1.20.1 net.minecraft.registry.RegistryKeys (intermediary class_7924).
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(new class_2960("item"));
    public static final class_5321<class_2378<class_4158>> field_41212 = class_5321.method_29180(new class_2960("point_of_interest_type"));
    public static final class_5321<class_2378<class_1320>> field_41251 = class_5321.method_29180(new class_2960("attribute"));
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.method_29180(new class_2960("entity_type"));
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.method_29180(new class_2960("item_group"));
}
