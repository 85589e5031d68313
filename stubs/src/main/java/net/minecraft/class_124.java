// Stand-in for Minecraft 1.20.1 net.minecraft.util.Formatting (intermediary class_124); only the colours used.
package net.minecraft;

public enum class_124 {
    field_1077, // DARK_GREEN
    field_1079, // DARK_RED
    field_1080, // GRAY
    field_1078, // BLUE
    field_1061 // RED
}
