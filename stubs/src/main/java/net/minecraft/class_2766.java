// Stand-in for Minecraft 1.20.1 net.minecraft.block.enums.Instrument (intermediary class_2766).
package net.minecraft;

public enum class_2766 {
    field_12648, // HARP
    field_12653 // BASEDRUM
}
