// Stand-in for Minecraft 1.20.1 net.minecraft.entity.mob.ZombieEntity (intermediary class_1642).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1642 extends class_1308 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Adds nothing; Minecraft's zombie also rolls baby status and equipment here.
     */
    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }
}
