// Stand-in for Minecraft 1.20.1 net.minecraft.network.listener.ClientPlayPacketListener (intermediary class_2602).
package net.minecraft;

public interface class_2602 {
    void method_11136(class_2626 packet);

    void method_11094(class_2622 packet);

    void method_17587(class_3944 packet);
}
