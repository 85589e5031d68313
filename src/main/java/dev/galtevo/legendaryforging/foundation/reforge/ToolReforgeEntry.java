/*
 * Describes a reforge candidate by id, modifier, integer weight, allowed rarities and item tags.
 * All fields are final and the lists are stored as passed, so the caller and this object share
 * them.
 */
package dev.galtevo.legendaryforging.foundation.reforge;

import dev.galtevo.legendaryforging.foundation.modifier.ToolModifier;
import dev.galtevo.legendaryforging.foundation.reforge.rarity.ReforgeRarity;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

public class ToolReforgeEntry {
    private final class_2960 id;
    private final int weight;
    private final ToolModifier modifier;
    private final List<ReforgeRarity> rarities;
    private final List<class_6862<class_1792>> itemTags;

    /**
     * Parameters come in the order id, modifier, weight, rarities, itemTags, which differs from
     * the field order, so positional calls must follow this order.
     */
    public ToolReforgeEntry(class_2960 id, ToolModifier modifier, int weight, List<ReforgeRarity> rarities, List<class_6862<class_1792>> itemTags) {
        this.id = id;
        this.modifier = modifier;
        this.weight = weight;
        this.rarities = rarities;
        this.itemTags = itemTags;
    }

    public class_2960 getId() {
        return id;
    }

    public ToolModifier getModifier() {
        return modifier;
    }

    public int getWeight() {
        return weight;
    }

    public List<ReforgeRarity> getRarities() {
        return rarities;
    }

    public List<class_6862<class_1792>> getItemTags() { return itemTags; }
}
