// Stand-in for Minecraft 1.20.1 net.minecraft.world.WorldView (intermediary class_4538).
package net.minecraft;

public interface class_4538 extends class_1920 {
    boolean method_8608();
}
