// Stand-in for Minecraft 1.20.1 net.minecraft.entity.decoration.ItemFrameEntity (intermediary class_1533).
package net.minecraft;

public class class_1533 extends class_1297 {
    private class_1799 field_7127 = class_1799.field_8037;

    public class_1533(class_1299<? extends class_1533> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 method_6940() {
        return field_7127;
    }

    /**
     * The update flag is ignored here; in Minecraft it makes the frame update nearby comparators.
     */
    public void method_6933(class_1799 value, boolean update) {
        if (!value.method_7960()) {
            value = value.method_46651(1);
        }
        this.method_43271(value);
        this.field_7127 = value;
    }

    public void method_43271(class_1799 stack) {
        if (!stack.method_7960()) {
            stack.method_27320(this);
        }
    }
}
