/*
 * Rarity id paired with a list of ReforgeProvider values, mirroring ReforgeRarityEntryHolder.
 */
package dev.galtevo.legendaryforging.foundation.reforge.rarity;

import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProvider;

import java.util.List;

import net.minecraft.class_2960;

public record ReforgeRarity(
    class_2960 id,
    List<ReforgeProvider> providers
) { }
