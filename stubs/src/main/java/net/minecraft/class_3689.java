// Stand-in for Minecraft 1.20.1 net.minecraft.util.profiler.DummyProfiler (intermediary class_3689).
package net.minecraft;

public class class_3689 implements class_3695 {
    public static final class_3689 field_16280 = new class_3689();
}
