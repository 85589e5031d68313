// Stand-in for Minecraft 1.20.1 net.minecraft.predicate.entity.EntityPredicate (intermediary class_2048; entity-type tag test only).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2048 {
    @Nullable
    private final class_6862<class_1299<?>> type;

    private class_2048(@Nullable class_6862<class_1299<?>> type) {
        this.type = type;
    }

    /**
     * Only the type tag is checked; Minecraft's predicate also tests location, effects, equipment
     * and more.
     */
    public boolean method_8914(class_3218 world, @Nullable class_243 pos, @Nullable class_1297 entity) {
        return entity != null && (type == null || entity.method_5864().method_20210(type));
    }

    public static class class_2049 {
        @Nullable
        private class_6862<class_1299<?>> type;

        public static class_2049 method_8916() {
            return new class_2049();
        }

        public class_2049 method_8922(class_6862<class_1299<?>> type) {
            this.type = type;
            return this;
        }

        public class_2048 method_8920() {
            return new class_2048(type);
        }
    }
}
