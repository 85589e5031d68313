// Stand-in for Minecraft 1.20.1 net.minecraft.client.render.DiffuseLighting (intermediary class_308): GPU lighting state, so both calls do nothing.
package net.minecraft;

public class class_308 {
    public static void method_24210() {
    }

    public static void method_24211() {
    }
}
