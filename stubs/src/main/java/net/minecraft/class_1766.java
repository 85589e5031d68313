// Stand-in for Minecraft 1.20.1 net.minecraft.item.MiningToolItem (intermediary class_1766); no block-tag mining speed.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

/**
 * Unlike Minecraft's MiningToolItem, hitting or mining here costs no durability and returns false.
 */
public class class_1766 extends class_1831 implements class_5150 {
    private final Multimap<class_1320, class_1322> attributeModifiers;

    protected class_1766(float attackDamage, float attackSpeed, class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
        this.attributeModifiers = ImmutableMultimap.of(
                class_5134.field_23721, new class_1322(field_8006, "Tool modifier", attackDamage + material.method_8028(), class_1322.class_1323.field_6328),
                class_5134.field_23723, new class_1322(field_8001, "Tool modifier", attackSpeed, class_1322.class_1323.field_6328));
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? attributeModifiers : super.method_7844(slot);
    }
}
