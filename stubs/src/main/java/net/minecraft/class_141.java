// Stand-in for Minecraft 1.20.1 net.minecraft.loot.function.SetCountLootFunction (intermediary class_141).
package net.minecraft;

public class class_141 extends class_120 {
    private final class_5658 countRange;

    private class_141(class_5658 countRange) {
        this.countRange = countRange;
    }

    @Override
    protected class_1799 method_522(class_1799 stack, class_47 context) {
        // This always replaces the count; Minecraft can instead add the rolled value to it.
        stack.method_7939(Math.max(0, Math.min(countRange.method_366(context), stack.method_7914())));
        return stack;
    }

    public static class_120.class_121<?> method_621(class_5658 countRange) {
        return new class_120.class_121<>(() -> new class_141(countRange));
    }
}
