// Stand-in for Minecraft 1.20.1 net.minecraft.advancement.criterion.Criteria (intermediary class_174).
package net.minecraft;

public class class_174 {
    public static final class_4711 field_24478 = new class_4711();
}
