// Stand-in for Minecraft 1.20.1 net.minecraft.loot.LootTable (intermediary class_52).
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectListIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_52 {
    private static final Logger LOGGER = LoggerFactory.getLogger("LootTable");
    private final List<class_55> pools;

    class_52(List<class_55> pools) {
        this.pools = pools;
    }

    public static Consumer<class_1799> method_332(class_3218 world, Consumer<class_1799> consumer) {
        // There is no feature-flag check here; Minecraft discards a stack whose item is not
        // enabled in the world before any splitting.
        return stack -> method_331(world, consumer, stack);
    }

    private static void method_331(class_3218 world, Consumer<class_1799> consumer, class_1799 stack) {
        if (stack.method_7947() < stack.method_7914()) {
            consumer.accept(stack);
        } else {
            int i = stack.method_7947();
            while (i > 0) {
                class_1799 itemStack = stack.method_46651(Math.min(stack.method_7914(), i));
                i -= itemStack.method_7947();
                consumer.accept(itemStack);
            }
        }
    }

    /**
     * Only the pools run in this stub; Minecraft also applies the table's own functions and
     * refuses to re-enter a table already active in the context, logging an infinite-loop warning.
     */
    public void method_320(class_47 context, Consumer<class_1799> consumer) {
        for (class_55 pool : pools) {
            pool.method_341(consumer, context);
        }
    }

    public void method_328(class_47 context, Consumer<class_1799> consumer) {
        method_320(context, method_332(context.method_299(), consumer));
    }

    public void generateLoot(class_8567 parameters, Consumer<class_1799> consumer) {
        method_328(new class_47(parameters, parameters.world.method_8409()), consumer);
    }

    private ObjectArrayList<class_1799> method_319(class_47 context) {
        ObjectArrayList<class_1799> list = new ObjectArrayList<>();
        method_328(context, list::add);
        return list;
    }

    public void method_329(class_1263 inventory, class_8567 parameters, long seed) {
        class_47 lootContext = new class_47(parameters, seed == 0L ? parameters.world.method_8409() : class_5819.method_43049(seed));
        ObjectArrayList<class_1799> objectArrayList = this.method_319(lootContext);
        class_5819 random = lootContext.method_294();
        List<Integer> list = this.method_330(inventory, random);
        this.method_333(objectArrayList, list.size(), random);
        ObjectListIterator<class_1799> iterator = objectArrayList.iterator();
        while (iterator.hasNext()) {
            class_1799 itemStack = iterator.next();
            if (list.isEmpty()) {
                LOGGER.warn("Tried to over-fill a container");
                return;
            }
            if (itemStack.method_7960()) {
                inventory.method_5447(list.remove(list.size() - 1), class_1799.field_8037);
            } else {
                inventory.method_5447(list.remove(list.size() - 1), itemStack);
            }
        }
    }

    private void method_333(ObjectArrayList<class_1799> drops, int freeSlots, class_5819 random) {
        List<class_1799> list = new ArrayList<>();
        Iterator<class_1799> iterator = drops.iterator();
        while (iterator.hasNext()) {
            class_1799 itemStack = iterator.next();
            if (itemStack.method_7960()) {
                iterator.remove();
            } else if (itemStack.method_7947() > 1) {
                list.add(itemStack);
                iterator.remove();
            }
        }
        while (freeSlots - drops.size() - list.size() > 0 && !list.isEmpty()) {
            class_1799 itemStack2 = list.remove(random.method_43048(list.size()));
            int i = 1 + random.method_43048(itemStack2.method_7947() / 2);
            class_1799 itemStack3 = itemStack2.method_7971(i);
            if (itemStack2.method_7947() > 1 && random.method_43056()) {
                list.add(itemStack2);
            } else {
                drops.add(itemStack2);
            }
            if (itemStack3.method_7947() > 1 && random.method_43056()) {
                list.add(itemStack3);
            } else {
                drops.add(itemStack3);
            }
        }
        drops.addAll(list);
        shuffle(drops, random);
    }

    private List<Integer> method_330(class_1263 inventory, class_5819 random) {
        ObjectArrayList<Integer> list = new ObjectArrayList<>();
        for (int i = 0; i < inventory.method_5439(); ++i) {
            if (inventory.method_5438(i).method_7960()) {
                list.add(i);
            }
        }
        shuffle(list, random);
        return list;
    }

    private static <T> void shuffle(ObjectArrayList<T> list, class_5819 random) {
        for (int i = list.size(); i > 1; --i) {
            list.set(i - 1, list.set(random.method_43048(i), list.get(i - 1)));
        }
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.method_355());
            return this;
        }

        public class_52 method_338() {
            return new class_52(List.copyOf(pools));
        }
    }
}
