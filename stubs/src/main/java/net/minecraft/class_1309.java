// Stand-in for Minecraft 1.20.1 net.minecraft.entity.LivingEntity (intermediary class_1309).
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public class_1268 field_6266;
    public boolean field_6252;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public abstract class_1799 method_6118(class_1304 slot);

    public abstract void method_5673(class_1304 slot, class_1799 stack);

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1268 method_6058() {
        return class_1268.field_5808;
    }

    public void method_23667(class_1268 hand, boolean fromServerPlayer) {
        this.field_6266 = hand;
        this.field_6252 = true;
    }

    public void method_20236(class_1268 hand) {
        method_20235(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    /**
     * Does nothing here; Minecraft's LivingEntity sends the break status to the world for the
     * break effect.
     */
    public void method_20235(class_1304 slot) {
    }
}
