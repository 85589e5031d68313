// Stand-in for Minecraft 1.20.1 net.minecraft.loot.function.ConditionalLootFunction (intermediary class_120; no conditions: the mod uses none).
package net.minecraft;

import java.util.function.Supplier;

public abstract class class_120 implements class_117 {
    @Override
    public class_1799 apply(class_1799 stack, class_47 context) {
        return method_522(stack, context);
    }

    protected abstract class_1799 method_522(class_1799 stack, class_47 context);

    public static class class_121<T extends class_121<T>> implements class_117.class_118 {
        private final Supplier<class_117> factory;

        class_121(Supplier<class_117> factory) {
            this.factory = factory;
        }

        @Override
        public class_117 build() {
            return factory.get();
        }
    }
}
