// Stand-in for Minecraft 1.20.1 net.minecraft.screen.ScreenHandlerType (intermediary class_3917).
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3918<T> field_17343;

    /**
     * requiredFeatures is dropped in this stub; Minecraft keeps it for feature checks.
     */
    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) {
        this.field_17343 = factory;
    }

    public T method_17434(int syncId, class_1661 playerInventory) {
        return field_17343.create(syncId, playerInventory);
    }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
