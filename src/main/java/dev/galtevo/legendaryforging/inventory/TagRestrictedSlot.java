/*
 * Slot subclass whose method_7680 override admits a stack only when method_31573 returns true for
 * the tag given at construction.
 */
package dev.galtevo.legendaryforging.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_6862;

public class TagRestrictedSlot extends class_1735 {
    private final class_6862<class_1792> tag;

    public TagRestrictedSlot(class_1263 inventory, int index, int x, int y, class_6862<class_1792> tag) {
        super(inventory, index, x, y);
        this.tag = tag;
    }

    /**
     * Only the tag check decides here; no superclass check is combined with it.
     */
    @Override
    public boolean method_7680(class_1799 stack) {
        return stack.method_31573(tag);
    }
}
