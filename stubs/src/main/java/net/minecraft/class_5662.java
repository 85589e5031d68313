// Stand-in for Minecraft 1.20.1 net.minecraft.loot.provider.number.UniformLootNumberProvider (intermediary class_5662).
package net.minecraft;

public class class_5662 implements class_5658 {
    private final float min;
    private final float max;

    private class_5662(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int method_366(class_47 context) {
        int a = Math.round(min);
        int b = Math.round(max);
        return a >= b ? a : a + context.method_294().method_43048(b - a + 1);
    }

    @Override
    public float method_32454(class_47 context) {
        return min >= max ? min : min + context.method_294().method_43057() * (max - min);
    }

    public static class_5662 method_32462(float min, float max) {
        return new class_5662(min, max);
    }
}
