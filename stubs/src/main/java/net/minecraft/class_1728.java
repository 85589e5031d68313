// Stand-in for Minecraft 1.20.1 net.minecraft.screen.MerchantScreenHandler (intermediary class_1728).
package net.minecraft;

public class class_1728 extends class_1703 {
    private final class_1263 field_7863;

    public class_1728(int syncId, class_1661 playerInventory, class_1263 merchantInventory) {
        // A null type makes the type getter throw; Minecraft's handler has the merchant type, and
        // its slot 2 is a trade output slot.
        super(null, syncId);
        this.field_7863 = merchantInventory;
        this.method_7621(new class_1735(merchantInventory, 0, 136, 37));
        this.method_7621(new class_1735(merchantInventory, 1, 162, 37));
        this.method_7621(new class_1735(merchantInventory, 2, 220, 37));
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 108 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInventory, i, 108 + i * 18, 142));
        }
    }

    /**
     * Minecraft instead checks that the player is the merchant's current customer.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return field_7863.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot2 = this.field_7761.get(slot);
        if (slot2 != null && slot2.method_7681()) {
            class_1799 itemStack2 = slot2.method_7677();
            itemStack = itemStack2.method_7972();
            if (slot == 2) {
                if (!this.method_7616(itemStack2, 3, 39, true)) {
                    return class_1799.field_8037;
                }
            } else if (slot != 0 && slot != 1) {
                if (slot >= 3 && slot < 30) {
                    if (!this.method_7616(itemStack2, 30, 39, false)) {
                        return class_1799.field_8037;
                    }
                } else if (slot >= 30 && slot < 39 && !this.method_7616(itemStack2, 3, 30, false)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(itemStack2, 3, 39, false)) {
                return class_1799.field_8037;
            }
            if (itemStack2.method_7960()) {
                slot2.method_48931(class_1799.field_8037);
            } else {
                slot2.method_7668();
            }
            if (itemStack2.method_7947() == itemStack.method_7947()) {
                return class_1799.field_8037;
            }
        }
        return itemStack;
    }
}
