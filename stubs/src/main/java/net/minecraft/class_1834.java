// Stand-in for Minecraft 1.20.1 net.minecraft.item.ToolMaterials (intermediary class_1834).
package net.minecraft;

import com.google.common.base.Suppliers;
import java.util.function.Supplier;

public enum class_1834 implements class_1832 {
    WOOD(0, 59, 2.0F, 0.0F, 15, () -> class_1856.method_8106(class_6862.method_40092(class_7924.field_41197, new class_2960("planks")))),
    /**
     * Stone repairs only with cobblestone here; Minecraft uses the stone tool materials tag, which
     * also takes other stones.
     */
    STONE(1, 131, 4.0F, 1.0F, 5, () -> class_1856.method_8091(class_1802.field_20412)),
    IRON(2, 250, 6.0F, 2.0F, 14, () -> class_1856.method_8091(class_1802.field_8620)),
    DIAMOND(3, 1561, 8.0F, 3.0F, 10, () -> class_1856.method_8091(class_1802.field_8477)),
    GOLD(0, 32, 12.0F, 0.0F, 22, () -> class_1856.method_8091(class_1802.field_8695)),
    NETHERITE(4, 2031, 9.0F, 4.0F, 15, () -> class_1856.method_8091(class_1802.field_22020));

    public static final class_1834 field_8922 = WOOD;
    public static final class_1834 field_8927 = STONE;
    public static final class_1834 field_8923 = IRON;
    public static final class_1834 field_8930 = DIAMOND;
    public static final class_1834 field_8929 = GOLD;
    public static final class_1834 field_22033 = NETHERITE;
    private final int miningLevel;
    private final int itemDurability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<class_1856> repairIngredient;

    class_1834(int miningLevel, int itemDurability, float miningSpeed, float attackDamage, int enchantability, Supplier<class_1856> repairIngredient) {
        this.miningLevel = miningLevel;
        this.itemDurability = itemDurability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repairIngredient = Suppliers.memoize(repairIngredient::get);
    }

    @Override
    public int method_8025() {
        return itemDurability;
    }

    @Override
    public float method_8027() {
        return miningSpeed;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }

    @Override
    public int method_8024() {
        return miningLevel;
    }

    @Override
    public int method_8026() {
        return enchantability;
    }

    @Override
    public class_1856 method_8023() {
        return repairIngredient.get();
    }
}
