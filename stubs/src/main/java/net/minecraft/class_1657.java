// Stand-in for Minecraft 1.20.1 net.minecraft.entity.player.PlayerEntity (intermediary class_1657).
package net.minecraft;

import java.util.OptionalInt;
import org.jetbrains.annotations.Nullable;

public abstract class class_1657 extends class_1309 {
    private final class_1661 field_7514 = new class_1661(this);
    private final class_1796 field_7484 = new class_1796();
    public class_1703 field_7512;
    public boolean creative;

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public class_1661 method_31548() {
        return field_7514;
    }

    public class_1796 method_7357() {
        return field_7484;
    }

    public boolean method_7337() {
        return creative;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        int i = slot.ordinal();
        return i == 0 ? field_7514.method_7391() : i == 1 ? field_7514.field_7544.get(0) : field_7514.field_7548.get(i - 2);
    }

    /**
     * Unlike Minecraft's PlayerEntity.equipStack, this stub only stores the stack, without the
     * stack processing and equip handling that Minecraft runs.
     */
    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        int i = slot.ordinal();
        if (i == 0) {
            field_7514.method_5447(field_7514.field_7545, stack);
        } else if (i == 1) {
            field_7514.field_7544.set(0, stack);
        } else {
            field_7514.field_7548.set(i - 2, stack);
        }
    }

    public OptionalInt method_17355(@Nullable class_3908 factory) {
        return OptionalInt.empty();
    }
}
