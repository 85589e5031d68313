// Stand-in for Minecraft 1.20.1 net.minecraft.server.network.ServerPlayerEntity (intermediary class_3222).
package net.minecraft;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import java.util.OptionalInt;
import org.jetbrains.annotations.Nullable;

public class class_3222 extends class_1657 {
    private int field_13998;
    public Consumer<class_2596<class_2602>> field_13987 = packet -> {
    };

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
        class_2540 buf = null;
        if (factory instanceof ExtendedScreenHandlerFactory extended) {
            buf = new class_2540();
            extended.writeScreenOpeningData(this, buf);
        }
        field_13987.accept(new class_3944(this.field_13998, handler.method_17358(), factory.method_5476(), buf));
        return OptionalInt.of(this.field_13998);
    }
}
