// Stand-in for Minecraft 1.20.1 net.minecraft.entity.EquipmentSlot (intermediary class_1304).
package net.minecraft;

import java.util.Locale;

public enum class_1304 {
    MAINHAND,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD;

    public static final class_1304 field_6173 = MAINHAND;
    public static final class_1304 field_6171 = OFFHAND;
    public static final class_1304 field_6166 = FEET;
    public static final class_1304 field_6172 = LEGS;
    public static final class_1304 field_6174 = CHEST;
    public static final class_1304 field_6169 = HEAD;

    public String method_5923() {
        return name().toLowerCase(Locale.ROOT);
    }
}
