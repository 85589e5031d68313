// Stand-in for Minecraft 1.20.1 net.minecraft.loot.entry.ItemEntry (intermediary class_77).
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public class class_77 extends class_85 {
    private final class_1935 item;

    private class_77(class_1935 item, List<class_117> functions) {
        super(functions);
        this.item = item;
    }

    @Override
    protected void method_433(Consumer<class_1799> consumer, class_47 context) {
        consumer.accept(new class_1799(item));
    }

    public static class_85.class_86<?> method_411(class_1935 item) {
        return method_434(functions -> new class_77(item, functions));
    }
}
