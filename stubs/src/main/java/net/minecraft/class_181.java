// Stand-in for Minecraft 1.20.1 net.minecraft.loot.context.LootContextParameters (intermediary class_181).
package net.minecraft;

/**
 * These are five of Minecraft's loot parameters; others, such as the tool and block state, do not
 * exist in this stub.
 */
public class class_181 {
    public static final class_169<class_1297> field_1226 = new class_169<>(new class_2960("this_entity"));
    public static final class_169<class_1657> field_1233 = new class_169<>(new class_2960("last_damage_player"));
    public static final class_169<class_1297> field_1230 = new class_169<>(new class_2960("killer_entity"));
    public static final class_169<class_1297> field_1227 = new class_169<>(new class_2960("direct_killer_entity"));
    public static final class_169<class_243> field_24424 = new class_169<>(new class_2960("origin"));
}
