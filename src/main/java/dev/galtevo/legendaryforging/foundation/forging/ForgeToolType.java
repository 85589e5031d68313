/*
 * Lists three forgeable tool kinds, each bound when the enum loads to one LFItems dictionary of
 * class_2960 keys and class_1792 values.
 */
package dev.galtevo.legendaryforging.foundation.forging;

import dev.galtevo.legendaryforging.content.LFItems;

import java.util.Dictionary;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public enum ForgeToolType {
    SWORD(LFItems.FORGED_SWORDS),
    AXE(LFItems.FORGED_AXES),
    PICKAXE(LFItems.FORGED_PICKAXES),
    ;

    /**
     * The same dictionary object that LFItems holds, not a copy.
     */
    public final Dictionary<class_2960, class_1792> index;
    ForgeToolType(Dictionary<class_2960, class_1792> dictionary) {
        this.index = dictionary;
    }
}
