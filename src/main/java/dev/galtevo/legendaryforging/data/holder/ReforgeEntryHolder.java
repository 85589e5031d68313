/*
 * Groups one reforge entry's fields in an immutable record; its modifier, rarities, weight and
 * tags match ToolReforgeEntry's fields, while its slots and attributes match ToolReforge's.
 */
package dev.galtevo.legendaryforging.data.holder;

import dev.galtevo.legendaryforging.foundation.modifier.ToolModifier;
import dev.galtevo.legendaryforging.foundation.reforge.ReforgeAttribute;
import dev.galtevo.legendaryforging.foundation.reforge.rarity.ReforgeRarity;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

public record ReforgeEntryHolder(
    class_2960 id,
    ToolModifier modifier,
    List<ReforgeRarity> rarities,
    List<class_1304> slots,
    List<ReforgeAttribute> attributes,
    int weight,
    List<class_6862<class_1792>> tags
) { }
