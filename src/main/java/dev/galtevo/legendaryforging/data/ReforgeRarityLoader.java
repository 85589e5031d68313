/*
 * Registers reforge rarities straight into LegendaryForging.RARITIES while each rarity file is
 * read. It also builds PROVIDER_TO_RARITY, which maps each provider to the rarities that list it.
 * prePrepare wipes both collections first, so a reload starts empty. postPrepare returns the
 * entries list, which nothing here adds to.
 */
package dev.galtevo.legendaryforging.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.data.holder.ReforgeRarityEntryHolder;
import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProvider;
import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProviders;
import dev.galtevo.legendaryforging.foundation.reforge.rarity.ReforgeRarity;
import dev.galtevo.ultralib.data.loader.DetachedRunnableDataLoader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;

public class ReforgeRarityLoader extends DetachedRunnableDataLoader<List<ReforgeRarityEntryHolder>> {

    /**
     * ReforgeLoader names this id as its dependency so that it runs after the rarities exist.
     */
    public static class_2960 ID = LegendaryForging.id("reforge_rarity_loader");
    List<ReforgeRarityEntryHolder> entries = new ArrayList<>();

    public ReforgeRarityLoader() {
        super(ID, "reforge_rarity");
    }

    @Override
    public void prePrepare() {
        LegendaryForging.RARITIES.wipe();
        LegendaryForging.PROVIDER_TO_RARITY.clear();
    }

    @Override
    public void reloadResource(JsonObject data, class_2960 id, String fileName) {
        List<ReforgeProvider> providers = new ArrayList<>();
        for (JsonElement elem : data.get("providers").getAsJsonArray()) {
            // Each provider id is looked up in ReforgeProviders.PROVIDERS and kept in the order
            // the file lists it.
            providers.add(ReforgeProviders.PROVIDERS.get(class_2960.method_12829(elem.getAsString())));
        }
        ReforgeRarity rarity = new ReforgeRarity(id, providers);
        for(ReforgeProvider provider : rarity.providers()) {
            // computeIfAbsent creates the list on a provider's first use. A rarity that lists the
            // same provider twice is added to that provider's list twice.
            LegendaryForging.PROVIDER_TO_RARITY.computeIfAbsent(provider, k -> new ArrayList<>()).add(rarity);
        }
        LegendaryForging.LOGGER.info("added rarity {}", id);
        LegendaryForging.RARITIES.register(id, rarity);
    }

    @Override
    public List<ReforgeRarityEntryHolder> postPrepare() {
        return entries;
    }

    @Override
    protected void method_18788(List<ReforgeRarityEntryHolder> entryList, class_3300 resourceManager, class_3695 profiler) {
        // Rarities are registered directly while each resource is read.
    }
}
