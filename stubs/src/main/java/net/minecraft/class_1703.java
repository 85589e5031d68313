// Stand-in for Minecraft 1.20.1 net.minecraft.screen.ScreenHandler (intermediary class_1703).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    @Nullable
    private final class_3917<?> field_17493;
    public final int field_7763;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.field_17493 = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        if (field_17493 == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return field_17493;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        int i = inventory.method_5439();
        if (i < expectedSize) {
            throw new IllegalArgumentException("Container size " + i + " is smaller than expected " + expectedSize);
        }
    }

    /**
     * Only numbers and stores the slot; Minecraft's ScreenHandler also adds matching entries to
     * the tracked-stack lists it uses for syncing.
     */
    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = this.field_7761.size();
        this.field_7761.add(slot);
        return slot;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean bl = false;
        int i = fromLast ? endIndex - 1 : startIndex;
        if (stack.method_7946()) {
            while (!stack.method_7960() && (fromLast ? i >= startIndex : i < endIndex)) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 itemStack = slot.method_7677();
                if (!itemStack.method_7960() && class_1799.method_31577(stack, itemStack)) {
                    int j = itemStack.method_7947() + stack.method_7947();
                    if (j <= stack.method_7914()) {
                        stack.method_7939(0);
                        itemStack.method_7939(j);
                        slot.method_7668();
                        bl = true;
                    } else if (itemStack.method_7947() < stack.method_7914()) {
                        stack.method_7934(stack.method_7914() - itemStack.method_7947());
                        itemStack.method_7939(stack.method_7914());
                        slot.method_7668();
                        bl = true;
                    }
                }
                i += fromLast ? -1 : 1;
            }
        }
        if (!stack.method_7960()) {
            i = fromLast ? endIndex - 1 : startIndex;
            while (fromLast ? i >= startIndex : i < endIndex) {
                class_1735 slot = this.field_7761.get(i);
                if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                    slot.method_48931(stack.method_7971(Math.min(stack.method_7947(), slot.method_7675())));
                    slot.method_7668();
                    bl = true;
                    break;
                }
                i += fromLast ? -1 : 1;
            }
        }
        return bl;
    }
}
