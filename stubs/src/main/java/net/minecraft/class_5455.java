// Stand-in for Minecraft 1.20.1 net.minecraft.registry.DynamicRegistryManager (intermediary class_5455).
package net.minecraft;

public interface class_5455 {
}
