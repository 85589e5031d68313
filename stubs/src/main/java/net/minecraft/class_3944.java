// Stand-in for Minecraft 1.20.1 net.minecraft.network.packet.s2c.play.OpenScreenS2CPacket (intermediary class_3944), with Fabric's extended opening data.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public record class_3944(int method_17592, class_3917<?> method_17593, class_2561 method_17594, @Nullable class_2540 openingData) implements class_2596<class_2602> {
    @Override
    public void method_11054(class_2602 listener) {
        listener.method_17587(this);
    }
}
