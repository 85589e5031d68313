// Stand-in for Minecraft 1.20.1 net.minecraft.loot.context.LootContextParameterSet (intermediary class_8567).
package net.minecraft;

import java.util.Map;

public class class_8567 {
    final class_3218 world;
    final Map<class_169<?>, Object> parameters;

    public class_8567(class_3218 world, Map<class_169<?>, Object> parameters) {
        this.world = world;
        this.parameters = Map.copyOf(parameters);
    }
}
