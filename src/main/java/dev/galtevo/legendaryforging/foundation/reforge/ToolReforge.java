/*
 * Holds a reforge's id, modifier, slot list and attribute list, all stored as passed, and decides
 * whether the reforge fits a stack in a given slot.
 */
package dev.galtevo.legendaryforging.foundation.reforge;

import dev.galtevo.legendaryforging.foundation.modifier.ToolModifier;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5151;

public class ToolReforge {
    private final class_2960 id;
    private final ToolModifier modifier;
    private final List<class_1304> slots;
    private final List<ReforgeAttribute> attributes;

    public ToolReforge(class_2960 id, ToolModifier modifier, List<class_1304> slots, List<ReforgeAttribute> attributes) {
        this.id = id;
        this.modifier = modifier;
        this.slots = slots;
        this.attributes = attributes;
    }

    /**
     * For a class_5151 item, the target must equal the slot that method_7685 reports and also be
     * in slots; for any other item, membership in slots alone decides. Example: with slots [X, Y],
     * an item reporting X and target Y fails the equals test and gives false, while a
     * non-class_5151 item gives true.
     */
    public boolean inRightSlot(class_1799 itemStack, class_1304 targetSlot) {
        if (itemStack.method_7909() instanceof class_5151 armorItem) {
            return armorItem.method_7685().equals(targetSlot) && getSlots().contains(targetSlot);
        }
        return getSlots().contains(targetSlot);
    }

    public class_2960 getId() {
        return id;
    }

    public ToolModifier getModifier() {
        return modifier;
    }

    public List<class_1304> getSlots() {
        return slots;
    }

    public List<ReforgeAttribute> getAttributes() {
        return attributes;
    }

}
