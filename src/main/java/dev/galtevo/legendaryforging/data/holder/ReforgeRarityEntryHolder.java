/*
 * Holds a rarity id with its provider list, the same two fields that ReforgeRarity carries.
 */
package dev.galtevo.legendaryforging.data.holder;

import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProvider;

import java.util.List;

import net.minecraft.class_2960;

public record ReforgeRarityEntryHolder(
    class_2960 id,
    List<ReforgeProvider> providers
) { }
