// Stand-in for Minecraft 1.20.1 net.minecraft.entity.mob.AbstractSkeletonEntity (intermediary class_1547).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1547 extends class_1308 {
    protected class_1547(class_1299<? extends class_1547> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Only sets the main-hand item; Minecraft also enchants equipment and picks the attack goal.
     */
    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        entityData = super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
        method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
        return entityData;
    }
}
