// Stand-in for Minecraft 1.20.1 net.minecraft.client.network.ClientPlayNetworkHandler (intermediary class_634): applies the server's packets to the client world, player and screen.
package net.minecraft;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_634 implements class_2602 {
    private final class_310 client;

    public class_634(class_310 client) {
        this.client = client;
    }

    @Override
    public void method_11136(class_2626 packet) {
        // Writes the state straight into the world, whereas Minecraft first moves the packet onto
        // the main thread and routes it through the world's pending block-update handling.
        client.field_1687.method_8652(packet.method_11309(), packet.method_11308(), 19);
    }

    @Override
    public void method_11094(class_2622 packet) {
        class_2586 blockEntity = client.field_1687.method_8321(packet.method_11293());
        if (blockEntity != null) {
            blockEntity.method_11014(packet.method_11290());
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_17587(class_3944 packet) {
        class_1661 inventory = client.field_1724.method_31548();
        class_3917 type = packet.method_17593();
        class_1703 handler = packet.openingData() != null && type instanceof ExtendedScreenHandlerType<?> extended
                ? extended.create(packet.method_17592(), inventory, packet.openingData()) : type.method_17434(packet.method_17592(), inventory);
        client.field_1724.field_7512 = handler;
        class_3929.method_17541(type, client, handler, inventory, packet.method_17594());
    }
}
