// Stand-in for Minecraft 1.20.1 net.minecraft.item.Vanishable (intermediary class_5150).
package net.minecraft;

public interface class_5150 {
}
