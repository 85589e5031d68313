// Stand-in for Minecraft 1.20.1 net.minecraft.server.network.ServerPlayerEntity (intermediary class_3222).
package net.minecraft;

import java.util.OptionalInt;
import org.jetbrains.annotations.Nullable;

public class class_3222 extends class_1657 {
    private int field_13998;

    public class_3222(class_3218 world) {
        super(world);
    }

    @Override
    public OptionalInt method_17355(@Nullable class_3908 factory) {
        if (factory == null) {
            return OptionalInt.empty();
        }
        this.field_13998 = this.field_13998 % 100 + 1;
        class_1703 handler = factory.createMenu(this.field_13998, this.method_31548(), this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        this.field_7512 = handler;
        return OptionalInt.of(this.field_13998);
    }
}
