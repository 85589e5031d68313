// Stand-in for Minecraft 1.20.1 net.minecraft.state.property.Properties (intermediary class_2741).
package net.minecraft;

public class class_2741 {
    public static final class_2753 field_12481 = new class_2753("facing", class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
    public static final class_2754<class_2742> field_12483 = class_2754.method_11850("part", class_2742.class);
}
