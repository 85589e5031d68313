// Stand-in for Minecraft 1.20.1 net.minecraft.data.client.BlockStateModelGenerator (intermediary class_4910; the mod generates no block states).
package net.minecraft;

public class class_4910 {
}
