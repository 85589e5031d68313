// Stand-in for Minecraft 1.20.1 net.minecraft.client.render.WorldRenderer (intermediary class_761): no lighting engine, so light is always full bright (block 15, sky 15).
package net.minecraft;

public class class_761 {
    public static int method_23794(class_1920 world, class_2338 pos) {
        return 15728880;
    }
}
