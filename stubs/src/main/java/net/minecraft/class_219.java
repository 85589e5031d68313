// Stand-in for Minecraft 1.20.1 net.minecraft.loot.condition.RandomChanceLootCondition (intermediary class_219).
package net.minecraft;

public class class_219 implements class_5341 {
    private final float chance;

    private class_219(float chance) {
        this.chance = chance;
    }

    @Override
    public boolean test(class_47 context) {
        return context.method_294().method_43057() < chance;
    }

    public static class_5341.class_210 method_932(float chance) {
        return () -> new class_219(chance);
    }
}
