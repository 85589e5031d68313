// Stand-in for Minecraft 1.20.1 net.minecraft.loot.entry.LeafEntry (intermediary class_85).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class class_85 extends class_79 {
    private final List<class_117> functions;

    protected class_85(List<class_117> functions) {
        this.functions = functions;
    }

    protected abstract void method_433(Consumer<class_1799> consumer, class_47 context);

    @Override
    void generate(Consumer<class_1799> consumer, class_47 context) {
        method_433(stack -> {
            for (class_117 function : functions) {
                stack = function.apply(stack, context);
            }
            consumer.accept(stack);
        }, context);
    }

    public static class_86<?> method_434(Function<List<class_117>, class_85> factory) {
        return new class_87(factory);
    }

    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        final List<class_117> functions = new ArrayList<>();

        public T method_438(class_117.class_118 function) {
            functions.add(function.build());
            return method_418();
        }
    }

    static class class_87 extends class_86<class_87> {
        private final Function<List<class_117>, class_85> factory;

        class_87(Function<List<class_117>, class_85> factory) {
            this.factory = factory;
        }

        @Override
        protected class_87 method_418() {
            return this;
        }

        @Override
        public class_79 method_419() {
            return factory.apply(List.copyOf(functions));
        }
    }
}
