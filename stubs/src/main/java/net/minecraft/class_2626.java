// Stand-in for Minecraft 1.20.1 net.minecraft.network.packet.s2c.play.BlockUpdateS2CPacket (intermediary class_2626).
package net.minecraft;

public record class_2626(class_2338 method_11309, class_2680 method_11308) implements class_2596<class_2602> {
    @Override
    public void method_11054(class_2602 listener) {
        listener.method_11136(this);
    }
}
