// Stand-in for Minecraft 1.20.1 net.minecraft.entity.Entity (intermediary class_1297).
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> field_5961;
    private final class_1937 field_6002;
    protected final class_5819 field_5974 = class_5819.method_43047();
    private float field_6031;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.field_5961 = type;
        this.field_6002 = world;
    }

    public class_1937 method_37908() {
        return field_6002;
    }

    public class_1299<?> method_5864() {
        return field_5961;
    }

    public float method_36454() {
        return field_6031;
    }

    /**
     * Stores any yaw, even NaN or infinite; Minecraft's Entity discards a yaw that is not finite.
     */
    public void method_36456(float yaw) {
        this.field_6031 = yaw;
    }

    public class_2350 method_5735() {
        return class_2350.method_10150(method_36454());
    }
}
