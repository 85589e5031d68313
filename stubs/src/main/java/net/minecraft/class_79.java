// Stand-in for Minecraft 1.20.1 net.minecraft.loot.entry.LootPoolEntry (intermediary class_79).
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_79 {
    abstract void generate(Consumer<class_1799> consumer, class_47 context);

    public abstract static class class_80<T extends class_80<T>> {
        protected abstract T method_418();

        public abstract class_79 method_419();
    }
}
