// Stand-in for Minecraft 1.20.1 net.minecraft.registry.Registries (intermediary class_7923).
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_2348<>("air", class_7924.field_41197);
    public static final class_7922<class_2248> field_41175 = new class_2348<>("air", key("block"));
    public static final class_2378<class_2591<?>> field_41181 = new class_2370<>(key("block_entity_type"));
    public static final class_2378<class_3917<?>> field_41187 = new class_2370<>(key("menu"));
    public static final class_2378<class_3956<?>> field_41188 = new class_2370<>(key("recipe_type"));
    public static final class_2378<class_1865<?>> field_41189 = new class_2370<>(key("recipe_serializer"));
    public static final class_2378<class_1320> field_41190 = new class_2370<>(class_7924.field_41251);
    public static final class_7922<class_3852> field_41195 = new class_2348<>("none", key("villager_profession"));
    public static final class_2378<class_4158> field_41128 = new class_2370<>(class_7924.field_41212);
    public static final class_7922<class_1299<?>> field_41177 = new class_2348<>("pig", class_7924.field_41266);
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_7924.field_44688);

    static {
        // Bootstrap: the vanilla entries live in these classes, as Bootstrap.initialize loads them.
        Object vanilla = class_2246.field_10124;
        vanilla = class_1802.field_8162;
        vanilla = class_5134.field_23721;
        vanilla = class_1865.field_9035;
        vanilla = class_3956.field_17545;
    }

    private static <T> class_5321<class_2378<T>> key(String id) {
        return class_5321.method_29180(new class_2960(id));
    }
}
