// Stand-in for Minecraft 1.20.1 net.minecraft.screen.PlayerScreenHandler (intermediary class_1723).
package net.minecraft;

public class class_1723 {
    public static final class_2960 field_21668 = new class_2960("textures/atlas/blocks.png");
}
