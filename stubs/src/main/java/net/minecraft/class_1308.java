// Stand-in for Minecraft 1.20.1 net.minecraft.entity.mob.MobEntity (intermediary class_1308).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1308 extends class_1309 {
    private final class_2371<class_1799> field_6195 = class_2371.method_10213(2, class_1799.field_8037);
    private final class_2371<class_1799> field_6205 = class_2371.method_10213(4, class_1799.field_8037);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        int i = slot.ordinal();
        return i < 2 ? field_6195.get(i) : field_6205.get(i - 2);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        int i = slot.ordinal();
        if (i < 2) {
            field_6195.set(i, stack);
        } else {
            field_6205.set(i - 2, stack);
        }
    }

    /**
     * Returns entityData untouched; Minecraft's MobEntity first adds a random follow-range bonus
     * and may make the mob left-handed.
     */
    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        return entityData;
    }
}
